/*
 * Shows an update dialog and drives an APK download from its buttons, then offers install or a
 * browser fallback. updateApp builds the dialog, and its confirm handler calls downLoad. downLoad
 * configures a DownloadManager whose listener rewrites the same dialog's confirm text, click
 * handler and cancel visibility as the download starts, progresses, finishes or fails. Mandatory
 * updates never show the cancel button: showCancel is isMandatory.not() throughout, including
 * after a failed attempt restores the buttons.
 */
package com.pelmerio.rng.lib_conventional

import android.app.Activity
import android.content.Context
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.orhanobut.logger.Logger
import com.pelmerio.app_base.dialog.UpdateAppDialog
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.lib_conventional.R
import java.io.File
import java.text.DecimalFormat

object AppUpdateUtils {

    private var isUpdate = true
    fun isUpdate() = isUpdate

    /**
     * run:用户取消更新时执行
     */
    fun updateApp(activity: Activity, isMandatory: Boolean, title: String, time: String, content: String, downloadUrl: String, versionName: String, run: () -> Unit, toWebUpdate: () -> Unit) {
        /**
         * 更新App操作
         */
        val dialog = getDialog(activity, title, time, content, isMandatory.not())

        dialog.setEvent(object : UpdateAppDialog.SelectorListener {
            override fun ok() {
                // The progress lambda writes the percentage into the confirm button's text, and
                // the same dialog is reused for every later state.
                downLoad(activity, downloadUrl, versionName, toWebUpdate, dialog, { progress -> dialog.setOkMsg("已下载： $progress") }, isMandatory.not())
            }

            override fun cancel() {
                run()
            }
        })
        dialog.show()
    }

    /**
     * Retries call downLoad again with identical arguments, so each retry builds a fresh manager
     * and listener.
     */
    fun downLoad(activity: Activity, downloadUrl: String, versionName: String, toWebUpdate: () -> Unit, dialog: UpdateAppDialog, progress: (String) -> Unit, showCancel: Boolean) {
        // start() takes the dialog's buttons away; a cancelled or failed download gives them back,
        // so the user can try again or, when the update is optional, cancel it.
        val restoreButtons = {
            dialog.setOkMsg("确 认")
            dialog.setOkClickListener { downLoad(activity, downloadUrl, versionName, toWebUpdate, dialog, progress, showCancel) }
            dialog.showCancel(showCancel)
        }
        // run returns build()'s result, which the safe call below treats as nullable; if it is
        // null, no download starts.
        val manager = DownloadManager.Builder(activity).run {
            apkUrl(downloadUrl)
            apkName("POI2.apk")
            smallIcon(R.mipmap.status_bar_icon)
            apkVersionName("v$versionName")
            apkSize("7.7MB")
            jumpInstallPage(true)
            apkDescription("更新描述信息(取服务端返回数据)")
            onDownloadListener(object : OnDownloadListener {
                override fun cancel() {
                    Logger.e("------------------cancel")
                    restoreButtons()
                }

                override fun done(apk: File) {
                    Logger.e("------------------done : ${apk.path}")
                    dialog.setOkMsg("下载完成")
                    // After done, the confirm button installs the file instead of downloading, and
                    // tapping it again starts another install.
                    dialog.setOkClickListener { v ->
                        v.post {
                            // The !! throws if Constant.AUTHORITIES is still null at install time.
                            ApkUtil.installApk(activity, Constant.AUTHORITIES!!, apk)
                        }
                    }
                }

                override fun downloading(max: Int, progress: Int) {
                    Logger.e("------------------downloading : $max : progress = $progress")
                    // Example: max 2048 and progress 512 give 512/2048f*100 = 25.0, formatted as
                    // "25.00%".
                    progress(DecimalFormat("0.00").format(((progress / max.toFloat()) * 100.0f)) + "%")
                }

                override fun error(e: Throwable) {
                    Logger.e("------------------error : ${e.message}")
                    restoreButtons()
                    // Restoring first means the retry button is already back when the tip dialog
                    // appears over it.
                    downLoadErrorTip(activity, toWebUpdate)
                }

                override fun start() {
                    Logger.e("------------------start")
                    dialog.setOkMsg("开始下载")
                    dialog.setOkClickListener(null)
                    dialog.showCancel(false)
                }
            })
            build()
        }
        manager?.download()
    }

    internal fun downLoadErrorTip(activity: Activity, toWebUpdate: () -> Unit) {

        // toWebUpdate is handed over as the tip's action, offering a browser update when the
        // in-app download fails.
        DialogProvider.instance.showTipDialog(activity, "更新失败", "浏览器更新", "取  消", false, false, { toWebUpdate() })
    }

    /**
     * Cancelable and outside-touch dismissal are both off, so the dialog closes only through its
     * own buttons; every chained setter is force-unwrapped and throws if it returns null.
     */
    private fun getDialog(context: Context, title: String, time: String, content: String, showCancel: Boolean): UpdateAppDialog {
        // 获取更新对话框
        return UpdateAppDialog(context)
            .builder()!!
            .setCancelable(false)!!
            .setCanceledOnTouchOutside(false)!!
            .setCancelMsg("取 消")!!
            .setOkMsg("确 认")!!
            .setTitle(title)!!
            .setContent(content)!!
            .showCancel(showCancel)!!
    }
}
