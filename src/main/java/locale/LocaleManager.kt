/*
 * Stores in a shared field the Resources for a chosen language. It uses the context's own
 * resources for System, and otherwise resources from a configuration context with the locale
 * overridden. The field stays null until the first call.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import jp.alverex.androidapp.elepay.utils.locale.LanguageKey
import java.util.Locale

object LocaleManager {
    @JvmField
    var resources: Resources? = null

    fun applyLanguage(context: Context, languageKey: LanguageKey) {
        resources = if (languageKey == LanguageKey.System) {
            context.resources
        } else {
            val resources = context.resources
            // Copying the configuration leaves the context's own configuration untouched.
            val config = Configuration(resources.configuration)
            val locale = when (languageKey) {
                // The when must cover every key to be used as an expression, even though System is
                // handled above.
                LanguageKey.System -> null
                LanguageKey.English -> Locale.ENGLISH
                LanguageKey.SimplifiedChinise -> Locale.CHINESE
                LanguageKey.TraditionalChinese -> Locale.TAIWAN
                LanguageKey.Japanese -> Locale.JAPANESE
            }
            if (locale != null) {
                config.setLocale(locale)
            }
            // The resources of the new context reflect the overridden locale, not the original
            // context's.
            context.createConfigurationContext(config).resources
        }
    }
}
