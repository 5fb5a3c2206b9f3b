package com.pelmerio.lib_home.activity.details

/**
 * Closes the details screen when the safe-goods reminder dialog is cancelled.
 */
class GoodsDetailsFinishIfFalseCallback(private val activity: GoodsDetailsActivity) :
    (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (!confirmed) {
            activity.finish()
        }
    }
}
