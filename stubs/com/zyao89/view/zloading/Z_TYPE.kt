// Stand-in for ZLoading's Z_TYPE (com.zyao89.view.zloading), not served by any registry: the loading
// animation kinds the app names.
package com.zyao89.view.zloading

/**
 * Only LEAF_ROTATE exists here, while ZLoading's Z_TYPE names many animations.
 */
enum class Z_TYPE {
    LEAF_ROTATE
}
