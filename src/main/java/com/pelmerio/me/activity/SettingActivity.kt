/*
 * Settings screen that routes to the feedback, about, edit-interface and language screens, shows
 * the cache size and clears it, and checks for a newer app version. The update row is shown only
 * when AppUpdateUtils.isUpdate() is true. A check fetches the client config through homeModel,
 * takes each "android_version" entry and compares its version with the installed one. When the
 * installed version is older, appUpdate either opens the AppUpdateUtils dialog or shows a toast.
 */
package com.pelmerio.me.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.home.ClientConfigContentBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.DataCleanManager
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivitySettingBinding
import com.pelmerio.rng.lib_conventional.AppUpdateUtils

class SettingActivity : BaseMvvmActivity() {

    private lateinit var binding:ActivitySettingBinding;

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_setting)
        binding.activity = this;
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // checkUpdate reaches the model through a safe call, so if this assignment has not run, a
        // check silently does nothing.
        homeModel = HomeModel()
    }

    override fun initView() {
        if (AppUpdateUtils.isUpdate()){
            findViewById<RelativeLayout>(R.id.rl_check_update).visibility = View.VISIBLE;
            findViewById<View>(R.id.v_check_update).visibility = View.VISIBLE;
            // The versionName field is filled only on this branch.
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
            binding.versionName = "当前版本 "+versionName;
        }else{
            findViewById<RelativeLayout>(R.id.rl_check_update).visibility = View.GONE;
            findViewById<View>(R.id.v_check_update).visibility = View.GONE;
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Reading the size on every resume keeps the label current after the user comes back from
        // other screens.
        val tvCache = findViewById<TextView>(R.id.tv_clear_cache)
        tvCache.text = DataCleanManager.getTotalCacheSize(this@SettingActivity);

    }



    fun toFeedback(){
        // Feedback needs a logged-in user; anyone else is sent to the email login screen instead.
        if (UserProvider.getInstance().isLogin()){
            JumpRoutingUtils.jump(this,RoutingConfig.MODEL_ME,RoutingConfig.ME.ACTIVITY_FEEDBOCK);
        }else{
            JumpRoutingUtils.jump(this,RoutingConfig.MODEL_AUTHORIZATION,RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN);
        }

    }

    fun toAbout(){
        JumpRoutingUtils.jump(this,RoutingConfig.MODEL_ME,RoutingConfig.ME.ACTIVITY_ABOUT);
    }


    fun clearCache(){
        // The callback gets true only on confirmation; the label is then set to a fixed "0.0K"
        // instead of being measured again.
        DialogProvider.getInstance().showClearChcheDialog(this) {
            if (it){
                DataCleanManager.clearAllCache(this@SettingActivity)
                var tvCache = findViewById<TextView>(R.id.tv_clear_cache)
                tvCache.text = "0.0K"
            }
        };
    }

    private var versionName ="";

    fun toEditInterface(){
        JumpRoutingUtils.jump(this,RoutingConfig.MODEL_ME,RoutingConfig.ME.ACTIVITY_EDIT_INTERFACE);
    }

    fun settingLangauge(){
        JumpRoutingUtils.jump(this,RoutingConfig.MODEL_ME,RoutingConfig.ME.ACTIVITY_SET_LANGAUGE);
    }

    fun checkUpdate(){
        // This local shadows the versionName field, so the comparison always uses the freshly read
        // package version.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName;
        // Every config entry keyed "android_version" that has non-null content runs a comparison,
        // so duplicate entries run it more than once. On error, the server message is shown as a
        // toast.
        homeModel?.getClientConfig({
            it.forEach { obj ->
                if ("android_version" == obj.key) {
                    obj.content?.let {
                        checkUpdate(versionName, it);
                    };

                }
            }
        },{code,msg->

            Toaster.showCenter(msg)

        })
    }


    /**
     * 检查更新
     */
    private fun checkUpdate(versionName: String, bean: ClientConfigContentBean) {
        // Compares major, minor and patch in order and needs at least three dot-separated parts on
        // both sides; any fourth part is ignored. Example: installed "1.2.3" against "1.3.0" has
        // equal majors and minors 2 < 3, so it updates. "1.4.0" against "1.3.0" does nothing.
        // Equal patches show the "already latest" toast.
        val originVersions: List<String> = versionName.split(".")
        val targetVersions: List<String> = bean.version.split(".")
        if (originVersions[0] == targetVersions[0]) {
            if (originVersions[1] == targetVersions[1]) {
                if (Integer.parseInt(originVersions[2]) == Integer.parseInt(targetVersions[2])) {
                    Toaster.showCenter("已经是最新版本了");
                } else if (Integer.parseInt(originVersions[2]) < Integer.parseInt(targetVersions[2])) {
                    // The update is forced when force_update contains the installed version name,
                    // that is, when indexOf is not -1.
                    appUpdate(bean.force_update.indexOf(versionName) != -1, bean)
                }
            } else if (Integer.parseInt(originVersions[1]) < Integer.parseInt(targetVersions[1])) {
                appUpdate(bean.force_update.indexOf(versionName) != -1, bean)
            }
        } else if (Integer.parseInt(originVersions[0]) < Integer.parseInt(targetVersions[0])) {
            appUpdate(bean.force_update.indexOf(versionName) != -1, bean)
        }
    }
    /**
     * 自定义app更新的样式
     */
    private fun appUpdate(isForce: Boolean, content: ClientConfigContentBean) {

        if (AppUpdateUtils.isUpdate()) {
            val updateInfo = String.format(
                getString(R.string.other3_upgrade_version),
                content.version
            )
            val updateTime = String.format(
                getString(R.string.other3_update_time),
                content.update_time.split(" ")[0].replace("-", "/")
            )
            // The first callback does nothing. The second opens the download page with an
            // ACTION_VIEW intent.
            AppUpdateUtils.updateApp(this, isForce, updateInfo, updateTime, content.description
                , content.apk_url, content.version, {


                }, {


                    //打开下载页面
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val content_url = Uri.parse("https://download.example/download")
                    intent.data = content_url
                    startActivity(intent)

                });
        } else {
            // With updates disabled, only a forced update produces a message; otherwise the check
            // ends silently.
            if (isForce) {
                Toaster.showCenter(getString(R.string.other3_update_latest_version))
            }
        }

    }

}
