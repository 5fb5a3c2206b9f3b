/*
 * Builds and returns a new DialogProvider on every call; nothing is cached.
 */
package com.pelmerio.app_base.dialog.provider

internal object DialogProviderFactory: () -> DialogProvider {
    override fun invoke(): DialogProvider {
        return DialogProvider()
    }
}
