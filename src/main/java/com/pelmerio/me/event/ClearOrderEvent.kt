/*
 * Event holding one item id, set at construction and mutable afterwards.
 */
package com.pelmerio.me.event

class ClearOrderEvent(itemId: String) {
    var itemId = ""

    init {
        this.itemId = itemId
    }
}
