/*
 * Builds a lookup from each GooglePayEnvironment ordinal to a case number: 1 for TEST, 2 for
 * PRODUCTION, and 0 for any other constant.
 */
package app.payment.capture;

import jp.alverex.androidapp.elepay.GooglePayEnvironment;

/**
 * Maps each GooglePayEnvironment ordinal to its switch case index.
 */
public final class GooglePayEnvironmentSwitchMap {
    public static final int[] caseIndexByOrdinal;

    static {
        int[] cases = new int[GooglePayEnvironment.values().length];
        cases[GooglePayEnvironment.TEST.ordinal()] = 1;
        cases[GooglePayEnvironment.PRODUCTION.ordinal()] = 2;
        caseIndexByOrdinal = cases;
    }
}
