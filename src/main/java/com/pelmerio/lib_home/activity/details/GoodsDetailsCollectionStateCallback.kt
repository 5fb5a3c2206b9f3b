/*
 * Applies a fetched collection state to the details screen by passing is_collect to the binding,
 * and a null state leaves the binding untouched.
 */
package com.pelmerio.lib_home.activity.details

import com.pelmerio.app_base.http.bean.home.GoodCollectionStateBean

class GoodsDetailsCollectionStateCallback(private val activity: GoodsDetailsActivity) :
    (GoodCollectionStateBean?) -> Unit {
    override fun invoke(collection: GoodCollectionStateBean?) {
        collection?.let {
            activity.binding.setCollectionState(it.is_collect)
        }
    }
}
