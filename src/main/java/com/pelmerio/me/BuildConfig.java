package com.pelmerio.me;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.pelmerio.me";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "line";
    public static final String WB_WEB_URL = "http://social.example/u/1000000000";
    public static final String TB_WEB_URL = "http://forum.example/wxf/10000000?kw=example&fr=frsshare";
}
