// Stand-in for MultiLanguages (com.hjq.language), not served by any registry: keeps the app language the
// user chose (saved in SharedPreferences) and applies it to the application's and each screen's resources.
package com.hjq.language

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

object MultiLanguages {
    private const val TABLE = "multi_languages"
    private const val KEY = "app_language"

    private var application: Application? = null

    /**
     * Keeps the application and applies the language once. The library's init also registers
     * activity-lifecycle and configuration callbacks, which this stub leaves out, so screens
     * change language only through attach or updateAppLanguage.
     */
    fun init(application: Application) {
        this.application = application
        updateAppLanguage(application)
    }

    /** Wraps the base context of an Application or Activity so its resources use the app language. */
    fun attach(context: Context): Context {
        val locale = getAppLanguage(context)
        if (context.resources.configuration.locales[0] == locale) return context
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    /** The language the user chose, else the system's. */
    private fun getAppLanguage(context: Context): Locale {
        val tag = context.getSharedPreferences(TABLE, Context.MODE_PRIVATE).getString(KEY, null)
        return if (tag == null) Resources.getSystem().configuration.locales[0] else Locale.forLanguageTag(tag)
    }

    /** Saves the language; true when it differs from the one in use. */
    fun setAppLanguage(context: Context, locale: Locale): Boolean {
        val old = getAppLanguage(context)
        context.getSharedPreferences(TABLE, Context.MODE_PRIVATE).edit().putString(KEY, locale.toLanguageTag()).apply()
        return changed(context, old)
    }

    /** Forgets the chosen language so the app follows the system again; true when that changes the language. */
    fun clearAppLanguage(context: Context): Boolean {
        val old = getAppLanguage(context)
        context.getSharedPreferences(TABLE, Context.MODE_PRIVATE).edit().remove(KEY).apply()
        return changed(context, old)
    }

    private fun changed(context: Context, old: Locale): Boolean {
        updateAppLanguage(context)
        return getAppLanguage(context) != old
    }

    /** Puts the app language back into the resources of the context and of the application. */
    fun updateAppLanguage(context: Context) {
        val locale = getAppLanguage(context)
        apply(context.resources, locale)
        application?.let { apply(it.resources, locale) }
    }

    @Suppress("DEPRECATION")
    private fun apply(resources: Resources, locale: Locale) {
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
