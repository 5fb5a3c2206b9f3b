/*
 * Opens the goods comments screen. The seller id is fixed at construction, while goodsId and site
 * are read from the activity at click time and sent under the keys that GoodsCommentsActivity
 * reads.
 */
package com.pelmerio.lib_home.activity.details

import android.os.Bundle
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.lib_home.JumpRoutingUtils

class GoodsDetailsCommentClickCallback(val sellerId: String, private val activity: GoodsDetailsActivity) :
    () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("sellerId", sellerId)
        bundle.putString("goodsId", activity.goodsId)
        bundle.putString("site", activity.site)
        JumpRoutingUtils.jump(activity, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_COMMENTS, bundle)
    }
}
