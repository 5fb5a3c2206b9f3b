/*
 * Holds the integer ids that the data-binding code in this package uses to name bindable
 * variables. setVariable compares an incoming id against these constants, notifyPropertyChanged
 * reports changes by them, and DataBinderMapperImpl maps some of them back to their names. Each id
 * is a compile-time constant, so other classes carry a copy of the number rather than a reference
 * to the field.
 */
package com.pelmerio.app_ui_base;

/**
 * Ids for bindable variables, in alphabetical order, with _all at 0.
 */
public class BR {
  /**
   * DataBinderMapperImpl lists _all in its id-to-name table next to the eight variables its
   * bindings use.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int address = 2;

  public static final int audit = 3;

  public static final int authHintTip = 4;

  public static final int authTip = 5;

  public static final int biddingNumber = 6;

  public static final int cast1Name = 7;

  public static final int cast1NameStyle = 8;

  public static final int cast1Tag = 9;

  public static final int cast2Name = 10;

  public static final int cast2NameStyle = 11;

  public static final int cast2Tag = 12;

  public static final int chooseValue = 13;

  /**
   * ComponentDefaultBindingImpl.setVariable routes id 14 to setCollection and passes it to
   * notifyPropertyChanged.
   */
  public static final int collection = 14;

  public static final int collectionNumber = 15;

  public static final int collectionState = 16;

  public static final int commitMsg = 17;

  public static final int conditionName = 18;

  public static final int conditionTip = 19;

  public static final int consumptionTaxVisibility = 20;

  public static final int countdown = 21;

  public static final int countdownUnit = 22;

  public static final int data = 23;

  public static final int deliveryTimeVisibility = 24;

  public static final int exchangeRate = 25;

  public static final int fragment = 26;

  public static final int goodName = 27;

  public static final int goodNumber = 28;

  public static final int goodOrderNumber = 29;

  public static final int goodPrice = 30;

  public static final int idName = 31;

  public static final int indicator = 32;

  public static final int infoData = 33;

  public static final int internationalLogisticsFeeVisibility = 34;

  public static final int isFeeDetail = 35;

  public static final int isManagement = 36;

  public static final int jpy = 37;

  public static final int liftButtonType = 38;

  public static final int name = 39;

  /**
   * newPrice (40) and oldPrice (44) are the only two ids ComponentSurugayaBindingImpl.setVariable
   * accepts.
   */
  public static final int newPrice = 40;

  public static final int noteContent = 41;

  public static final int number = 42;

  public static final int offerNumber = 43;

  public static final int oldPrice = 44;

  public static final int orderNumber = 45;

  public static final int orderTipInfo = 46;

  /**
   * Id 47 is the second variable ComponentDefaultBindingImpl accepts, routed to setPrice.
   */
  public static final int price = 47;

  public static final int priceRmb = 48;

  public static final int priceYen = 49;

  public static final int rejectReason = 50;

  public static final int rightButtonType = 51;

  public static final int rmb = 52;

  public static final int showLine = 53;

  public static final int specifications = 54;

  public static final int specificationsVisibility = 55;

  public static final int subtitle = 56;

  public static final int timeInfo = 57;

  public static final int tip = 58;

  public static final int tipInfo = 59;

  public static final int tipVisibility = 60;

  public static final int title = 61;

  public static final int titleTip = 62;

  public static final int titleValue = 63;

  public static final int value = 64;

  public static final int versionName = 65;

  public static final int view = 66;

  public static final int visibility = 67;

  public static final int webSiteName = 68;

  /**
   * As the last name in alphabetical order, winPrice has the highest id, 69. Adding a name earlier
   * in the order renumbers every later id, and because these are constant fields, classes compiled
   * against the old numbers keep them until rebuilt.
   */
  public static final int winPrice = 69;
}
