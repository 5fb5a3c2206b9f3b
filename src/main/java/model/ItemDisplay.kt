package model

/**
 * How a catalog item is shown: its name and image URL per language key.
 */
data class ItemDisplay(val names: Map<String, String>, val images: Map<String, String>)
