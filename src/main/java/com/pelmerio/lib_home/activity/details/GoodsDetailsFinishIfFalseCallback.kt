package com.pelmerio.lib_home.activity.details

/**
 * Closes the details screen when the login check fails.
 */
class GoodsDetailsFinishIfFalseCallback(private val activity: GoodsDetailsActivity) :
    (Boolean) -> Unit {
    override fun invoke(loginCheck: Boolean) {
        if (!loginCheck) {
            activity.finish()
        }
    }
}
