package com.pelmerio.poipoi;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.pelmerio.poipoi";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "line";

  public static final int VERSION_CODE = 1110;

  public static final String VERSION_NAME = "1.1.1";

  public static final String VERSION = "正式版";

  public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";

  public static final String BUGLY_KEY = "YOUR_BUGLY_APP_KEY";
}
