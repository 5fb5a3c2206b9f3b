/*
 * Maps routing constants to the main screen or a web page. Web URLs are split by host:
 * allow-listed hosts open in the in-app web activity, and others go to an external ACTION_VIEW
 * handler. A reminder dialog comes before the external handler unless a stored preference skips
 * it. The singleton is created lazily under a lock, and AppProvider forwards its requests to
 * toActivity.
 */
package com.pelmerio.poipoi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.orhanobut.logger.Logger
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.poipoi.activity.ShowWebActivity
import com.pelmerio.poipoi.activity.main.MainActivity

class RoutingManager private constructor() {

    companion object {
        val instance: RoutingManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RoutingManager()
        }
    }

    /**
     * Any activityType other than these two constants does nothing.
     */
    internal fun toActivity(context: Context, activityType: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        when (activityType) {
            RoutingConfig.APP.ACTIVITY_MAIN -> toMain(context, bundle, requestCode)
            RoutingConfig.APP.ACTIVITY_SHOW_WEB -> toShowWeb(context, bundle, requestCode)
        }
    }

    /**
     * A non-null bundle travels nested under the "data" extra, not merged into the intent's
     * extras.
     */
    private fun toMain(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        if (bundle != null) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("data", bundle)
            context.startActivity(intent)
        } else {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    /**
     * A missing bundle shows a toast, while a missing or empty "show_url" returns silently, so
     * nothing opens.
     */
    private fun toShowWeb(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val activity = context as Activity
        if (bundle != null) {
            val url = bundle.getString("show_url")
            if (url != null) {
                if (url.isEmpty()) {
                    return
                }
                // Known hosts open in the in-app web view, any other link goes to an external browser
                if (isInAppHost(url)) {
                    Logger.e(url)
                    val intent = Intent(context, ShowWebActivity::class.java)
                    intent.putExtra("data",bundle)
                    // With a request code, the in-app page starts for a result through the
                    // activity.
                    if (requestCode != null) {
                        activity.startActivityForResult(intent, requestCode)
                    } else {
                        context.startActivity(intent)
                    }
                } else {
                    // A stored true skips the dialog and opens the link at once; the default false
                    // means the dialog appears until a callback saves true.
                    val isShow = SPUtils.getInstance().init("pelmerio_user").getBoolean("is_show_jump_web_remind", false)
                    if (isShow) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        val content_url = Uri.parse(url)
                        intent.data = content_url
                        context.startActivity(intent)
                        return
                    }
                    // Only the first callback opens the link; the second is empty, so that choice
                    // starts nothing.
                    DialogProvider.getInstance().showJumpWebRemindDialog(
                        context, url,
                        { remind ->
                            if (remind) {
                                // The boolean from the dialog is stored as the flag before the
                                // link opens.
                                SPUtils.getInstance().init("pelmerio_user").saveValue("is_show_jump_web_remind", true)
                            } else {
                                SPUtils.getInstance().init("pelmerio_user").saveValue("is_show_jump_web_remind", false)
                            }
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            val content_url = Uri.parse(url)
                            intent.data = content_url
                            context.startActivity(intent)
                        }, {
                        })
                }
            }
        } else {
            Toaster.showCenter("啥都不展示跳转干啥")
        }
    }

    internal fun isInAppHost(url: String): Boolean {
        // URLs without a parsable host count as external, and lowercasing makes the comparison
        // case-insensitive.
        val host = Uri.parse(url).host?.lowercase() ?: return false
        // The subdomain check includes the dot: for docs-site.example, a.docs-site.example matches
        // but xdocs-site.example does not.
        return listOf("home-site.example", "main-site.example", "docs-site.example").any { domain ->
            host == domain || host.endsWith(".$domain")
        }
    }

}
