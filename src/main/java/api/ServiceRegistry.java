/*
 * Process-wide mutable holder for code settings, null until assigned, and a string-keyed map of
 * item displays that starts empty.
 */
package api;

import java.util.Map;

import checkout.models.CodeSettings;
import kotlin.collections.MapsKt;
import model.ItemDisplay;

public final class ServiceRegistry {
    public static CodeSettings codeSettings;
    public static Map<String, ItemDisplay> services = MapsKt.emptyMap();
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
}
