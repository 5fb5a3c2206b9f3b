/*
 * Application entry point that joins the feature modules and sets up networking at startup.
 * onCreate publishes the instance through the companion and gives one shared routing listener to
 * each component. A jump asked for in one module is then opened by the component its model type
 * names. onCreate then starts the Me component's SDK and calls initHttp, which picks the base URL
 * from preferences or a resource and hands it to Constant, the HTTP service and the payment SDK.
 */
package com.pelmerio.poipoi.app

import android.content.Context
import android.os.Bundle
import com.pelmerio.app_base.AppBaseApplication
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.routing.RoutingListener
import com.pelmerio.data_base.http.HttpService
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.poipoi.R
import com.pelmerio.poipoi.lib.AppComponent
import com.pelmerio.poipoi.lib.AuthComponent
import com.pelmerio.poipoi.lib.HomeComponent
import com.pelmerio.poipoi.lib.MeComponent
import com.pelmerio.poipoi.lib.ShoppingCartComponent
import jp.alverex.androidapp.elepay.Elepay

class Poi2Application : AppBaseApplication() {

    companion object {
        /**
         * lateinit: reading app before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: Poi2Application
    }

    /**
     * One listener joins the modules: a jump goes to the component of its model type.
     */
    private val routingListener = object : RoutingListener {
        override fun toJumpActivity(context: Context, modelType: Int, activityId: Int, bundle: Bundle?, requestCode: Int?) {
            // Each branch passes context, activity id, bundle and request code through unchanged;
            // the chosen component picks the activity.
            when (modelType) {
                RoutingConfig.MODEL_APP -> AppComponent.instance.toActivity(context, activityId, bundle, requestCode)
                RoutingConfig.MODEL_AUTHORIZATION -> AuthComponent.instance.toActivity(context, activityId, bundle, requestCode)
                RoutingConfig.MODEL_ME -> MeComponent.instance.toActivity(context, activityId, bundle, requestCode)
                RoutingConfig.MODEL_HOME -> HomeComponent.instance.toActivity(context, activityId, bundle, requestCode)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any component setup, so code reached from those calls can already use
        // app.
        app = this
        AppComponent.instance.setRoutingListener(routingListener)
        AuthComponent.instance.setRoutingListener(routingListener)
        HomeComponent.instance.setRoutingListener(routingListener)
        MeComponent.instance.setRoutingListener(routingListener)
        ShoppingCartComponent.instance.setRoutingListener(routingListener)
        MeComponent.instance.initSdk(this)
        // initHttp is public and rereads the preferences each time it runs, so calling it again
        // re-points all three consumers at the current address.
        initHttp()
    }

    /**
     * Points the HTTP client and the payment SDK at the interface address: the custom one set in
     * EditInterfaceActivity when it is switched on, else the domain saved after login, else the default.
     */
    fun initHttp() {
        var url = ""
        // The custom address counts only while its switch is on; with the switch off, a stored
        // custom address is ignored.
        if (SPUtils.getInstance().init("syledor_user").getBoolean("customize_interface_state", false)) {
            url = SPUtils.getInstance().init("syledor_user").getString("customize_interface_address", "")
        }
        // An empty result falls through: a switch that is on with an empty address gives the saved
        // domain, and if that is empty too, the default resource is used.
        if (url.isEmpty()) {
            url = SPUtils.getInstance().init("pelmerio_user").getString("domain_interface_address", "")
        }
        if (url.isEmpty()) {
            url = getString(R.string.default_interface_address)
        }
        // One resolved url feeds all three consumers, so they always point at the same server.
        Constant.baseUrl = url
        HttpService.getInstance().init(url, HeaderInterceptor())
        // The payment endpoint is the base with "elepay" appended and no separator added, so it
        // forms a path segment only when the base ends in a slash.
        Elepay.setup(getString(R.string.elepay_api_key), url + "elepay")
    }
}
