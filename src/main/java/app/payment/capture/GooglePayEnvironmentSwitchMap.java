package app.payment.capture;

import jp.alverex.androidapp.elepay.GooglePayEnvironment;

/**
 * Maps each GooglePayEnvironment ordinal to its switch case index.
 */
public final class GooglePayEnvironmentSwitchMap {
    public static final int[] $SwitchMap$jp$alverex$androidapp$elepay$GooglePayEnvironment;

    static {
        // Sized from values() so every ordinal has a slot; constants not listed below keep 0,
        // which matches no case.
        int[] cases = new int[GooglePayEnvironment.values().length];
        cases[GooglePayEnvironment.TEST.ordinal()] = 1;
        cases[GooglePayEnvironment.PRODUCTION.ordinal()] = 2;
        $SwitchMap$jp$alverex$androidapp$elepay$GooglePayEnvironment = cases;
    }
}
