/*
 * Fixed int ids that the lib_home bindings compare against in setVariable and pass to
 * notifyPropertyChanged. The values start at 0 and run in alphabetical order of the names.
 */
package com.pelmerio.lib_home;

/**
 * Ids of the bindable variables of the lib_home layouts, numbered as InnerBrLookup of this
 * module's DataBinderMapperImpl names them.
 */
public class BR {
  /**
   * 0 does not name a real variable. Data binding treats a change reported with id 0 as a change
   * to every property.
   */
  public static final int _all = 0;

  /**
   * This is the only id the lib_home bindings shown here accept in setVariable. Any other id makes
   * them return false without changing anything.
   */
  public static final int activity = 1;

  public static final int address = 2;

  public static final int audit = 3;

  public static final int biddingNumber = 4;

  public static final int cast1Name = 5;

  public static final int cast1NameStyle = 6;

  public static final int cast1Tag = 7;

  public static final int cast2Name = 8;

  public static final int cast2NameStyle = 9;

  public static final int cast2Tag = 10;

  public static final int chooseValue = 11;

  public static final int collection = 12;

  public static final int collectionNumber = 13;

  public static final int collectionState = 14;

  public static final int conditionName = 15;

  public static final int conditionTip = 16;

  public static final int consumptionTaxVisibility = 17;

  public static final int countdown = 18;

  public static final int countdownUnit = 19;

  public static final int data = 20;

  public static final int deliveryTimeVisibility = 21;

  public static final int exchangeRate = 22;

  public static final int fragment = 23;

  public static final int idName = 24;

  public static final int indicator = 25;

  public static final int infoData = 26;

  public static final int internationalLogisticsFeeVisibility = 27;

  public static final int newPrice = 28;

  public static final int offerNumber = 29;

  public static final int oldPrice = 30;

  public static final int price = 31;

  public static final int priceRmb = 32;

  public static final int priceYen = 33;

  public static final int showLine = 34;

  public static final int specificationsVisibility = 35;

  public static final int timeInfo = 36;

  public static final int tipInfo = 37;

  public static final int title = 38;

  public static final int view = 39;

  /**
   * static final int values are inlined into every class that reads them, so renumbering these
   * requires rebuilding those classes as well.
   */
  public static final int winPrice = 40;
}
