/*
 * Turns a numeric signal source id into its name.
 */
package api;

import kotlin.NoWhenBranchMatchedException;

public final class SignalSource {
    /**
     * Maps a source id of 1 to 5 to its name; any other value throws rather than returning a
     * default.
     */
    public static final String sourceName(int source) {
        String value;
        // For example, 3 gives "ip" and 5 gives "hostApp"; 0 or 6 fall through to the throwing
        // default.
        switch (source) {
            case 1:
                value = "device";
                break;
            case 2:
                value = "battery";
                break;
            case 3:
                value = "ip";
                break;
            case 4:
                value = "locations";
                break;
            case 5:
                value = "hostApp";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return value;
    }
}
