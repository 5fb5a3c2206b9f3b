/*
 * Keeps CardValidator instances by key in insertion order. Registering an existing key replaces
 * its validator in place.
 */
package app.geometry

import activity.CardValidator

object ProcessorRegistry {
    @JvmField
    val processors = LinkedHashMap<String, CardValidator>()

    fun register(key: String, processor: CardValidator) {
        synchronized(this) {
            processors[key] = processor
        }
    }
}
