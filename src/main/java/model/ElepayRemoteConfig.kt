/*
 * Carries a list of ProviderConfig entries as one value with data-class equality.
 */
package model

data class ElepayRemoteConfig(
    val providerConfigs: List<ProviderConfig>
)
