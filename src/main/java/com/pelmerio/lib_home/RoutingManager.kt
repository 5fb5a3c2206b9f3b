/*
 * Maps home-module activity ids to their screens and starts them. toActivity dispatches on the id
 * to one private helper per screen; each helper builds an explicit Intent and hands it to
 * jumpActivity. jumpActivity applies an optional login gate, attaches the bundle under the extra
 * key "data", and starts the screen either plainly or for a result. The goods-details route is the
 * only one that waits on callbacks: it asks the calling activity's homeModel to resolve the goods
 * id and site, and opens the details page only once that call answers. Callers reach it through
 * the single lazily built instance.
 */
package com.pelmerio.lib_home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.lib_home.activity.PayResultsActivity
import com.pelmerio.lib_home.activity.QRCodeActivity
import com.pelmerio.lib_home.activity.QRCodeResultActivity
import com.pelmerio.lib_home.activity.details.GoodsCommentsActivity
import com.pelmerio.lib_home.activity.details.GoodsDetailsActivity
import com.pelmerio.lib_home.activity.picturesshow.PicturesShowActivity
import com.pelmerio.lib_home.activity.search.SearchActivity
import com.pelmerio.lib_home.activity.settlement.SettlementActivity
import com.pelmerio.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity
import com.pelmerio.lib_home.activity.settlement.rapid.MercariRapidCommitActivity
import com.pelmerio.lib_home.activity.settlement.rapid.SurugayaSelectedGoodActivity
import com.pelmerio.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity
import com.pelmerio.lib_home.activity.site.SiteActivity

/**
 * description: 首页跳转项目内部封装类
 */
class RoutingManager private constructor() {

    /**
     * The constructor is private and this lazy property is the only way to get an instance, so
     * every caller shares one RoutingManager. SYNCHRONIZED mode makes concurrent first accesses
     * build it exactly once.
     */
    companion object {
        /**
         * 单例
         */
        val instance: RoutingManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // The manager declares no fields, so sharing this one object carries no state from one
            // jump to the next.
            RoutingManager()
        }
    }

    /**
     * ActivityId跳转
     * @param context Context对象
     * @param activityId Int ActivityId
     * @param bundle Bundle? 携带的数据 默认null
     * @param requestCode Int? startActivityForResultCode 默认null
     */
    internal fun toActivity(
        context: Context,
        activityId: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        // There is no else branch, so an id that matches none of these constants is ignored and no
        // screen opens. Each branch passes bundle and requestCode through unchanged; whether login
        // is required is decided by the helper, not here.
        when (activityId) {
            //搜索
            RoutingConfig.HOME.ACTIVITY_SEARCH -> toSearch(context, bundle, requestCode)
            //站点
            RoutingConfig.HOME.ACTIVITY_SITE -> toSite(context, bundle, requestCode)
            //详情
            RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS ->
                toGoodsDetails(context, bundle, requestCode)
            //图片详情
            RoutingConfig.HOME.ACTIVITY_PICTURES_SHOW ->
                toPicturesShow(context, bundle, requestCode)
            //评论列表
            RoutingConfig.HOME.ACTIVITY_GOODS_COMMENTS ->
                toGoodsComments(context, bundle, requestCode)
            //下单结算
            RoutingConfig.HOME.ACTIVITY_SETTLEMENT ->
                toSettlement(context, bundle, requestCode)
            //支付结果
            RoutingConfig.HOME.ACTIVITY_PAY_RESULTS ->
                toPayResults(context, bundle, requestCode)
            //rapid-mercari下单页面
            RoutingConfig.HOME.ACTIVITY_MERCARI_RAPID_COMMIT ->
                toMercariRapidCommit(context, bundle, requestCode)
            //rapid-yahooAction下单页面
            RoutingConfig.HOME.ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT ->
                toYaHooAuctionRapidCommit(context, bundle, requestCode)
            //rapid-surugaya下单页面
            RoutingConfig.HOME.ACTIVITY_SURUGAYA_SELECTED_GOOD ->
                toSurugayaSelectedGood(context, bundle, requestCode)
            //rapid-Amazon入库页面
            RoutingConfig.HOME.ACTIVITY_AMAZON_SELECTED_GOOD ->
                toAmazonSelectedGood(context, bundle, requestCode)
            //二维码
            RoutingConfig.HOME.ACTIVITY_QR_CODE -> toQRCode(context, bundle, requestCode)
            //二维码结果
            RoutingConfig.HOME.ACTIVITY_QR_CODE_RESULT -> toQRCodeResult(context, bundle, requestCode)
        }
    }

    /**
     * 跳转搜索页面
     * @param context Context
     * @param bundle Bundle?
     * @param requestCode Int?
     */
    private fun toSearch(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        // Search opens without a login check because isLogin keeps its default of false.
        jumpActivity(
            context,
            Intent(context, SearchActivity::class.java),
            bundle,
            requestCode
        )
    }

    /**
     * 跳转站点页面
     * @param context Context
     * @param bundle Bundle?
     * @param requestCode Int?
     */
    private fun toSite(
            context: Context,
            bundle: Bundle? = null,
            requestCode: Int? = null
    ) {
        // Passing true makes jumpActivity send a logged-out user to email login instead of the
        // site screen. In that case the bundle and requestCode are not used.
        jumpActivity(
                context,
                Intent(context, SiteActivity::class.java),
                bundle,
                requestCode,
                true
        )
    }

    /**
     * 跳转详情页面
     * @param context Context
     * @param bundle Bundle?
     * @param requestCode Int?
     */
    private fun toGoodsDetails(
            context: Context,
            bundle: Bundle? = null,
            requestCode: Int? = null
    ) {
        //跳转
        val goodsId = bundle!!.getString("goods_id","")
        // The bundle!! above means a null bundle throws before any lookup starts. Both getString
        // calls fall back to an empty string when the key is absent, so jumpPage always receives
        // non-null ids. The context must be a BaseMvvmActivity or the cast below throws. If its
        // homeModel is null, the safe call skips everything and no page opens.
        val site = bundle.getString("goods_site","")
        // The tag is not passed on here; it still reaches the details page because the whole
        // bundle is forwarded as the "data" extra.
        (context as BaseMvvmActivity).homeModel?.jumpPage(
                goodsId,
                site,
                onSuccess = {
                    if (it != null) {
                        // Only these two jump_type values lead to the details page. A null result
                        // falls through both checks and opens nothing, with no toast either.
                        if(it.jump_type == "productDetails"
                                || it.jump_type == "requestProductDetails"){
                            // The intent is created inside the callback, so in this route the
                            // details page never opens before jumpPage has answered.
                            val intent = Intent(context, GoodsDetailsActivity::class.java)
                            // No isLogin flag is passed, so details open for logged-out users too.
                            // The whole bundle, including goods_id and goods_site, travels as the
                            // data extra.
                            jumpActivity(
                                    context,
                                    intent,
                                    bundle,
                                    requestCode
                            )
                        }else{
                            // Shown for any jump_type other than the two accepted ones, and this
                            // branch does no navigation. By contrast, onFail ignores its code and
                            // message and still opens the details page, so a failed lookup does
                            // not block the user.
                            Toaster.showCenter(".....查查看")
                        }
                    }
                },
                onFail = { code, message ->
                    val intent = Intent(context, GoodsDetailsActivity::class.java)
                    jumpActivity(
                            context,
                            intent,
                            bundle,
                            requestCode
                    )
                })

    }

    /**
     * 跳转评论页面
     * @param context Context
     * @param bundle Bundle?
     * @param requestCode Int?
     */
    private fun toGoodsComments(
            context: Context,
            bundle: Bundle? = null,
            requestCode: Int? = null
    ) {
        // The comments page uses a plain jump with no login gate. requestCode decides between a
        // plain start and a start for result.
        jumpActivity(
                context,
                Intent(context, GoodsCommentsActivity::class.java),
                bundle,
                requestCode
        )
    }

    /**
     * 跳转图片查看页面
     * @param context Context
     * @param bundle Bundle?
     * @param requestCode Int?
     */
    private fun toPicturesShow(
            context: Context,
            bundle: Bundle? = null,
            requestCode: Int? = null
    ) {
        // The picture viewer opens without login. Whatever the caller put in the bundle arrives
        // nested under the data extra.
        jumpActivity(
                context,
                Intent(context, PicturesShowActivity::class.java),
                bundle,
                requestCode
        )
    }

    /**
     * 跳转结算页面
     * @param context Context
     * @param bundle Bundle?
     * @param requestCode Int?
     */
    private fun toSettlement(
            context: Context,
            bundle: Bundle? = null,
            requestCode: Int? = null
    ) {
        // Settlement is login-gated. A logged-out user lands on email login and no
        // startActivityForResult is issued for the caller's requestCode, so a waiting caller gets
        // no result from this screen.
        jumpActivity(
                context,
                Intent(context, SettlementActivity::class.java),
                bundle,
                requestCode,
                true
        )
    }

    /**
     * 跳转支付结果页面
     * @param context Context
     * @param bundle Bundle?
     * @param requestCode Int?
     */
    private fun toPayResults(
            context: Context,
            bundle: Bundle? = null,
            requestCode: Int? = null
    ) {
        // Pay results also require login. Without it, the user is sent to email login with none of
        // the caller's data.
        jumpActivity(
                context,
                Intent(context, PayResultsActivity::class.java),
                bundle,
                requestCode,
                true
        )
    }

    /**
     * 跳转YaHooAction-Rapid下单页面
     * @param context Context
     * @param bundle Bundle?
     * @param requestCode Int?
     */
    private fun toYaHooAuctionRapidCommit(
            context: Context,
            bundle: Bundle? = null,
            requestCode: Int? = null
    ) {
        // The Yahoo auction rapid commit page is login-gated in the same way as settlement.
        jumpActivity(
                context,
                Intent(context, YaHooAuctionRapidCommitActivity::class.java),
                bundle,
                requestCode,
                true
        )
    }

    /**
     * 跳转Mercari-Rapid下单页面
     * @param context Context
     * @param bundle Bundle?
     * @param requestCode Int?
     */
    private fun toMercariRapidCommit(
            context: Context,
            bundle: Bundle? = null,
            requestCode: Int? = null
    ) {
        // The Mercari rapid commit page is login-gated too. Its bundle reaches the page only when
        // the user is already logged in.
        jumpActivity(
                context,
                Intent(context, MercariRapidCommitActivity::class.java),
                bundle,
                requestCode,
                true
        )
    }

    /**
     * 跳转Surugaya-Rapid入库页面
     * @param context Context
     * @param bundle Bundle?
     * @param requestCode Int?
     */
    private fun toSurugayaSelectedGood(
            context: Context,
            bundle: Bundle? = null,
            requestCode: Int? = null
    ) {
        // The Surugaya selected-good page requires login. Otherwise this call ends at the email
        // login screen.
        jumpActivity(
                context,
                Intent(context, SurugayaSelectedGoodActivity::class.java),
                bundle,
                requestCode,
                true
        )
    }

    /**
     * 跳转Amazon-SelectedGood入库页面
     * @param context Context
     * @param bundle Bundle?
     * @param requestCode Int?
     */
    private fun toAmazonSelectedGood(
            context: Context,
            bundle: Bundle? = null,
            requestCode: Int? = null
    ) {
        // The Amazon selected-good page is the last of the login-gated routes.
        jumpActivity(
                context,
                Intent(context, AmazonSelectedGoodActivity::class.java),
                bundle,
                requestCode,
                true
        )
    }
    
    /**
     * 二维码
     */
    private fun toQRCode(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        // The QR code screen opens without login. It can be started for a result when the caller
        // supplies a requestCode from an Activity context.
        jumpActivity(
                context,
                Intent(context, QRCodeActivity::class.java),
                bundle,
                requestCode
        )
    }

    /**
     * 二维码结果
     */
    private fun toQRCodeResult(
            context: Context,
            bundle: Bundle? = null,
            requestCode: Int? = null
    ) {
        // The QR code result screen opens without a login check, like the QR code screen.
        jumpActivity(
                context,
                Intent(context, QRCodeResultActivity::class.java),
                bundle,
                requestCode
        )
    }

    /**
     * Activity跳转
     * @param context Context对象
     * @param intent  Intent
     * @param bundle Bundle? 携带的数据 默认null
     * @param requestCode Int? startActivityForResultCode 默认null
     * @param isLogin Boolean 是否必须登录才能跳转 默认false
     */
    private fun jumpActivity(
        context: Context,
        intent: Intent,
        bundle: Bundle? = null,
        requestCode: Int? = null,
        isLogin: Boolean = false
    ){
        //必须登录才行
        if(isLogin && !UserProvider.getInstance().isLogin()){
            //跳转登录
            JumpRoutingUtils.jump(
                context,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
            )
        }else{
            // The bundle is not merged into the intent's extras; it is nested whole under the
            // single key "data". Target screens therefore read their values from that nested
            // bundle. A null bundle simply adds no extra.
            if (null != bundle) {
                intent.putExtra("data",bundle)
            }

            // A null requestCode gives a plain launch. A non-null one casts the context to
            // Activity, so passing a requestCode with a non-Activity context throws
            // ClassCastException.
            if(null == requestCode){
                // A launch made this way delivers no result back to the caller, even if the target
                // calls setResult.
                context.startActivity(intent)
            }else{
                (context as Activity).startActivityForResult(intent,requestCode)
            }
        }
    }

}
