/*
 * Runs the splash screen: it decides when to open the main screen and which extras to pass it, and
 * it checks the installed version against server data. The fields bundle, isJump, isShow and timer
 * link the steps. bindingLayout clears isShow, and initView skips all work while it is false.
 * getIntent turns a shared link or a toDetail deep link into extras; if the app is already open it
 * jumps at once through AppConstant.main and sets isJump. Otherwise toMain's timer later opens the
 * main screen with the saved bundle. checkUpdate and appUpdate compare the version name with the
 * client config and show an update prompt before the run continuation.
 */
package com.pelmerio.poipoi.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.home.ClientConfigContentBean
import com.pelmerio.app_base.http.bean.home.VersionAuditBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.poipoi.JumpRoutingUtils
import com.pelmerio.poipoi.R
import com.pelmerio.poipoi.app.AppConstant
import com.pelmerio.poipoi.databinding.ActivitySplashBinding
import com.pelmerio.rng.lib_conventional.AppUpdateUtils

class SplashActivity : BaseMvvmActivity() {

    /**
     * Extras for the main screen opened by toMain's timer; stays null unless getIntent saved a
     * share or deep-link payload.
     */
    private var bundle: Bundle? = null

    /**
     * Set once getIntent has routed through AppConstant.main, so that toMain's timer does not open
     * the main screen a second time.
     */
    private var isJump: Boolean = false

    /**
     * Set when the agreement dialog is shown and never cleared, so back presses stay ignored for
     * the rest of this activity's life.
     */
    private var isShowDialog: Boolean = false

    /**
     * Cleared when bindingLayout finishes early; initView then does nothing.
     */
    private var isShow: Boolean = true

    private var timer: CountDownTimer? = null

    private lateinit var binding: ActivitySplashBinding

    override fun bindingLayout() {
        // With FLAG_ACTIVITY_BROUGHT_TO_FRONT the intent only brought an existing task forward, so
        // the splash closes without setting content, and binding stays uninitialized on this path.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            isShow = false
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    override fun setBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }

    /**
     * Fetches the client config only when AppUpdateUtils.isUpdate() is true; the error callback
     * also calls run, so a failed request does not stop start-up.
     */
    override fun checkUpdate(run: () -> Unit) {
        if (AppUpdateUtils.isUpdate()) {
            val versionName = packageManager.getPackageInfo(packageName, 0).versionName
            getHomeModel()?.run {
                getClientConfig({
                    // run is called when an "android_version" entry is found, or when the list has
                    // no such key. If the key appears twice, run can be called twice.
                    if (it.none { bean -> bean.key == "android_version" }) run()
                    it.forEach { bean ->
                        if (bean.key == "android_version") {
                            // A matching entry whose content is null skips the version comparison
                            // and continues.
                            bean.content?.run {
                                checkUpdate(versionName, this, run)
                            } ?: run {
                                run()
                            }
                        }
                    }
                }) { _, _ ->
                    run()
                }
            }
        } else {
            run()
        }
    }

    override fun getIntent(intent: Intent) {
        super.getIntent(intent)
        if (intent.action == Intent.ACTION_SEND) {
            val shareText = intent.extras?.getString(Intent.EXTRA_TEXT, "")
            val regex = Regex("http(s)?://.+\\.\\w+.*")
            val result =  regex.find(shareText!!, 0)?.value ?: ""
            val bundle = Bundle()
            // toMain sets AppConstant.isOpen, so a share arriving after start-up opens the main
            // screen straight away instead of waiting for a timer.
            if (AppConstant.isOpen) {
                if (AppConstant.main != null) {
                    isJump = true
                    bundle.putString("type", "feed")
                    bundle.putString("feed_link", result)
                    JumpRoutingUtils.jump(
                    AppConstant.main!!,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_MAIN,
                        bundle
                    )
                }
                // Runs even when AppConstant.main is null, in which case the shared link is
                // dropped.
                finish()
            } else {
                bundle.putString("type", "feed")
                bundle.putString("feed_link", result)
                this.bundle = bundle
            }
        } else {
            // Only a data URI with type=toDetail is handled; any other URI leaves bundle null, and
            // the main screen opens without extras.
            intent.data?.run {
                val type = getQueryParameter("type")
                if (type == "toDetail") {
                    val id = getQueryParameter("id")
                    val site = getQueryParameter("site")
                    val bundle = Bundle()
                    if (AppConstant.isOpen) {
                        if (AppConstant.main != null) {
                            isJump = true
                            bundle.putString("goods_id", id)
                            bundle.putString("goods_site", site)
                            JumpRoutingUtils.jump(
                                AppConstant.main!!,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                                bundle
                            )
                        }
                        finish()
                    } else {
                        // The saved keys (type, id, site) differ from the goods_id and goods_site
                        // used for a direct jump; the raw query values reach the main screen.
                        bundle.putString("type", type)
                        bundle.putString("id", id)
                        bundle.putString("site", site)
                        this@SplashActivity.bundle = bundle
                    }
                }
            }
        }
    }

    override fun initView() {
        if (isShow) {
            // The agreement flag lives in the "pelmerio_user" preferences, so the dialog appears
            // until it is accepted once; later launches go straight to toMain.
            val user = SPUtils.getInstance().init("pelmerio_user")
            if (!user.getBoolean("is_show_splash_greement", false)) {
                isShowDialog = true
                DialogProvider.getInstance()
                    .showSplashDialog(this, {
                        // it is the accept choice; on decline the splash finishes and the main
                        // screen is never opened.
                        if (it) {
                            SPUtils.getInstance().init("pelmerio_user")
                                .saveValue("is_show_splash_greement", true)
                            XXPermissions.with(this)
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                .permission("android.permission.READ_EXTERNAL_STORAGE")
                                .request(object : OnPermissionCallback {
                                    // Every branch of onGranted and onDenied ends in toMain, and
                                    // only the toast differs, so refusing storage access never
                                    // blocks start-up.
                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        all: Boolean
                                    ) {
                                        if (all) {
                                            toMain()
                                        } else {
                                            Toaster.showCenter(getString(R.string.other3_grant_us_necessary))
                                            toMain()
                                        }
                                    }

                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        never: Boolean
                                    ) {
                                        if (never) {
                                            Toaster.showCenter(getString(R.string.other3_denied_authorization))
                                            toMain()
                                        } else {
                                            Toaster.showCenter(getString(R.string.other3_grant_us_necessary))
                                            toMain()
                                        }
                                    }
                                })
                        } else {
                            this@SplashActivity.finish()
                        }
                    }, {
                        // Opens the web screen with a title and URL; the link handler below uses
                        // the same URL with a different title.
                        val bundle = Bundle()
                        bundle.putString("show_title", getString(R.string.other_user_privacy_agreement))
                        bundle.putString("show_url", "https://go.shop.example/help/privacy_agreement")
                        JumpRoutingUtils.jump(
                            this@SplashActivity,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )
                    }, {
                        val bundle = Bundle()
                        bundle.putString("show_title", getString(R.string.other2_third_party_terms))
                        bundle.putString("show_url", "https://go.shop.example/help/privacy_agreement")
                        JumpRoutingUtils.jump(
                            this@SplashActivity,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )
                    })
            } else {
                toMain()
            }
        }
    }

    override fun initData() {
        super.initData()
        getHomeModel()?.run {
            versionAudit({ versionAuidtBean: VersionAuditBean? ->
                versionAuidtBean?.run {
                    // content is a comma-separated list of version names under audit; with
                    // "1.2.0,1.3.0" and installed "1.3.0" the count is 1 and isShowAudit becomes
                    // 2, otherwise 1. A null bean leaves the value as it was, and errors are
                    // ignored.
                    val audits = content.split(",")
                    val versionName =
                        packageManager.getPackageInfo(packageName, 0).versionName
                    val find = audits.stream().filter { it == versionName }.count()
                    // 当前版本在审核列表中
                    if (find > 0) {
                        Constant.isShowAudit = 2
                    } else {
                        Constant.isShowAudit = 1
                    }
                }
            }) { _, _ -> }
        }
    }

    override fun onBackPressed() {
        if (!isShowDialog) super.onBackPressed()
    }

    override fun onDestroy() {
        // Cancelling stops onFinish from opening the main screen after the splash is gone.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Marks the app as open, then waits 3000 ms (ticks every 1000 ms do nothing) before opening
     * the main screen with bundle and finishing. If isJump is already set, onFinish does nothing,
     * because getIntent has routed the user already.
     */
    fun toMain() {
        AppConstant.isOpen = true
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                if (!isJump) {
                    JumpRoutingUtils.jump(
                        this@SplashActivity,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_MAIN,
                        bundle
                    )
                    finish()
                }
            }
        }.start()
    }

    /**
     * Compares major, minor and patch in turn: equality of major and minor is tested on the
     * strings, and less-than on toInt. With current "1.4.2" and config "1.5.0", the minor 4 < 5
     * leads to appUpdate, while "2.0.0" against "1.9.9" just continues. Both strings need at least
     * three dot-separated parts, numeric wherever toInt is applied. The update is forced when
     * force_update contains the current version name.
     */
    private fun checkUpdate(
         currentVersionName: String,
         bean: ClientConfigContentBean,
         run: () -> Unit
    ) {
        val newVersionList = currentVersionName.split(".")
        val oldVersionList = bean.version.split(".")
        if (newVersionList[0] == oldVersionList[0]) {
            if (newVersionList[1] == oldVersionList[1]) {
                if (newVersionList[2].toInt() == oldVersionList[2].toInt()) {
                    // 已经是最新版本
                    run()
                } else if (newVersionList[2].toInt() < oldVersionList[2].toInt()) {
                    // 需要更新
                    appUpdate(bean.force_update.indexOf(currentVersionName) != -1, bean, run)
                } else {
                    // 比最新版本可能要高，暂不处理
                    run()
                }
            } else if (newVersionList[1].toInt() < oldVersionList[1].toInt()) {
                // 需要更新
                appUpdate(bean.force_update.indexOf(currentVersionName) != -1, bean, run)
            } else {
                // 比最新版本可能要高，暂不处理
                run()
            }
        } else if (newVersionList[0].toInt() < oldVersionList[0].toInt()) {
            // 需要更新
            appUpdate(bean.force_update.indexOf(currentVersionName) != -1, bean, run)
        } else {
            // 比最新版本可能要高，暂不处理
            run()
        }
    }

    /**
     * state marks a forced update. The date shown is the part of update_time before the first
     * space, with dashes changed to slashes.
     */
    private fun appUpdate(
        state: Boolean,
        bean: ClientConfigContentBean,
        run: () -> Unit
    ) {
        if (AppUpdateUtils.isUpdate()) {
            // run is passed as the continue action; the final lambda opens the download page in a
            // viewer through ACTION_VIEW.
            AppUpdateUtils.updateApp(
                this,
                state,
                String.format(
                    getString(R.string.other3_upgrade_version),
                    bean.version
                ),
                String.format(
                    getString(R.string.other3_update_time),
                    bean.update_time.split(" ")[0].replace("-", "/")
                ),
                bean.description,
                bean.apk_url,
                bean.version,
                run, {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val uri = Uri.parse("https://go.shop.example/download")
                    intent.data = uri
                    startActivity(intent)
                })
        } else {
            // Without the updater, a forced update only shows a toast and never calls run, so
            // start-up stops here; an optional update continues.
            if (state) {
                Toaster.showCenter(getString(R.string.other3_update_latest_version))
            } else {
                run()
            }
        }
    }

}
