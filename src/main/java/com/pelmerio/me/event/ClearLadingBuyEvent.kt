/*
 * The id starts empty and is overwritten at once by the constructor argument.
 */
package com.pelmerio.me.event

/**
 * Carries the id of the lading-buy order to clear.
 */
class ClearLadingBuyEvent(id: String) {
    var id = ""

    init {
        this.id = id
    }
}
