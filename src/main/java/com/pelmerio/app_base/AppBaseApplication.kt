/*
 * Sets up process-wide libraries once at startup and also serves as the picture library's app
 * provider. onCreate runs the base setup first, then configures logging, language, storage
 * permissions, picture selection, the shared toast view and SPUtils, in that order.
 * attachBaseContext wraps the base context through MultiLanguages so the chosen locale is in place
 * before onCreate runs.
 */
package com.pelmerio.app_base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.hjq.language.MultiLanguages
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.pelmerio.app_base.picture.PictureSelectorEngineImp
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.data_base.BaseApplication
import com.pelmerio.data_base.utils.SPUtils

open class AppBaseApplication : BaseApplication(), IApp {
    override fun onCreate() {
        super.onCreate()
        val formatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false).build()
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            // Returns false for every priority and tag, so this adapter prints nothing.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
        MultiLanguages.init(this)
        XXPermissions.setScopedStorage(true)
        // Registers this object as the IApp; getPictureSelectorEngine below builds a new
        // PictureSelectorEngineImp on each call.
        PictureAppMaster.getInstance().setApp(this)
        //吐司
        val view: View = LayoutInflater.from(this).inflate(R.layout.view_toast, null)
        val toastMessage: TextView = view.findViewById(R.id.tv_toast)
        Toaster.Instance(this)
        //吐司
        Toaster.initView(view, toastMessage)
        //sp
        SPUtils.getInstance().init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    override fun getAppContext(): Context {
        return this
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        return PictureSelectorEngineImp()
    }
}
