/*
 * Hosts the express web page in an AgentWeb view and exposes a JavaScript bridge named "android".
 * Through it, the page can open a product detail screen, read the user info and token, save a
 * base64 image to the gallery, and close the screen. Bridge calls arrive off the main thread, so
 * UI work is posted with runOnUiThread. The user and token getters first check that the loaded
 * page's origin matches Constant.expressUrl. Image saving writes a file to app-specific storage,
 * then publishes it through MediaStore or the media scanner depending on SDK level, and lifecycle
 * callbacks are forwarded to AgentWeb.
 */
package com.pelmerio.me.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.util.Base64
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_ui_base.webviews.LanguagesWebView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityExpressMailBinding

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLConnection
import java.util.concurrent.CountDownLatch

import kotlin.random.Random

class ExpressMailActivity : BaseMvvmActivity() {
    private var mAgentWeb: AgentWeb? = null
    private lateinit var binding: ActivityExpressMailBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_express_mail)
        binding?.activity = this@ExpressMailActivity
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initView() {
        val url = Constant.expressUrl
        // The web view fills ll_show_web (-1 is MATCH_PARENT in both directions) and starts
        // loading Constant.expressUrl.
        mAgentWeb = AgentWeb.with(this@ExpressMailActivity)
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.ll_show_web),
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebView(LanguagesWebView(this, null, 0))
            .createAgentWeb()
            .ready()
            .go(url)
        // Page scripts reach the methods below through the global object android, for example
        // android.getToken().
        mAgentWeb!!.jsInterfaceHolder.addJavaObject(
            "android",
            AndroidInterface(this@ExpressMailActivity, mAgentWeb!!)
        )
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When AgentWeb reports that it consumed the key, the activity stops there. Otherwise the
        // default activity handling applies.
        return if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * 提供给H5调整到详情的方法
     * dataType
     * productDetails 产品详情
     */
    class AndroidInterface(private val activity: ExpressMailActivity, private val agentWeb: AgentWeb) {

        @JavascriptInterface
        fun toDetail(dataType: String, request: String, goods_id: String, goods_site: String) {
            // JavaScript bridge methods run on a WebView background thread, so navigation is
            // posted to the main thread.
            activity.runOnUiThread {
                activity.toDetail(dataType, request, goods_id, goods_site)
            }
        }

        private fun isTrustedPage(): Boolean {
            // The WebView's URL may only be read on the main thread, so the latch blocks this
            // bridge thread until that read has run.
            val latch = CountDownLatch(1)
            var pageUrl: String? = null
            activity.runOnUiThread {
                pageUrl = agentWeb.webView.url
                latch.countDown()
            }
            latch.await()
            val current = Uri.parse(pageUrl ?: return false)
            val expected = Uri.parse(Constant.expressUrl)
            // Only scheme, host and port are compared, so any path on the expected origin passes.
            // A page with no URL yet fails.
            return current.scheme == expected.scheme && current.host == expected.host && current.port == expected.port
        }

        @JavascriptInterface
        fun getUser(): String {
            if (!isTrustedPage()) return ""
            val gson = Gson()
            // Returns "" for other origins. Otherwise it returns the base activity's user info,
            // serialized to JSON with Gson.
            return gson.toJson(activity.getUserInfo())
        }
        @JavascriptInterface
        fun getToken(): String {
            if (!isTrustedPage()) return ""
            return activity.getToken()
        }

        @JavascriptInterface
        fun saveImage(img:String) {
            activity.runOnUiThread {
                //需要截取base64,后面的字符串
                val base64Arr = img.split(",")
                var imgBase64: String = base64Arr[1]

                val decodedBytes = Base64.decode(
                    imgBase64, Base64.DEFAULT
                )
                val saveDatas = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                activity.saveImage(saveDatas)
            }
        }
        @JavascriptInterface
        fun close() {
            activity.runOnUiThread {
                activity.finish()
            }
        }
    }

    fun toDetail(dataType: String, request: String, goods_id: String, goods_site: String) {
        // Only the "productDetails" type navigates, handing goods_id and goods_site to the home
        // module's goods detail screen. Every other type does nothing.
        if (dataType == "productDetails") {
            val bundle = Bundle()
            bundle.putString("goods_id", goods_id)
            bundle.putString("goods_site", goods_site)
            JumpRoutingUtils.jump(
                this@ExpressMailActivity,
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                bundle
            )
        }
    }

    fun saveImage(image: Bitmap) {
        var newFile: FileOutputStream
        // Random.nextInt(10) yields 0 to 9, so there are at most ten names, such as
        // JPEG_down7.jpg. A repeated number overwrites the earlier file.
        var fileName = "JPEG_down${
            Random.nextInt(
                10
            )
        }.jpg"
        // Index 0 is the primary external app-specific directory. The file written under MyImg is
        // the source for the gallery step below.
        val storageDir = ContextCompat.getExternalFilesDirs(this, null)[0]
        val imageDown = File("${storageDir.absolutePath}/MyImg")
        var success = true
        if (!imageDown.exists()) {
            success = imageDown.mkdir()
        }
        var savePath: String
        if (success) {
            val imageDownFile = File(imageDown, fileName)
            savePath = imageDownFile.absolutePath
            try {
                newFile = FileOutputStream(imageDownFile)
                image.compress(
                    Bitmap.CompressFormat.PNG,
                    100, newFile
                )
                newFile.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            galleryAddPic(savePath)
        } else {
            Toaster.show("保存失败，请稍后再试")
        }
    }

    fun getToken(): String {
        return UserProvider.getInstance().getToken()
    }

    fun galleryAddPic(imagePath: String?) {
        if (imagePath == null) {
            Toaster.show("保存失败，请稍后再试")
            return
        }
        var file = File(imagePath)
        // On API 29 and up, the file is copied into a new MediaStore entry under DCIM, because
        // FileUtils.copy and RELATIVE_PATH need that level. Older releases ask the media scanner
        // to index the file where it already is.
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            values.put(MediaStore.Images.Media.MIME_TYPE, getMimeType(file))
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            val external =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val resolver = contentResolver
            // insert returns null when the entry cannot be created; in that case nothing is copied
            // and no message appears.
            val insertUri = resolver.insert(external, values)
            insertUri?.let {
                try {
                    val inputStream = resolver.openOutputStream(it)
                    val outputInputStream: InputStream = FileInputStream(file)
                    FileUtils.copy(outputInputStream, inputStream!!)
                    outputInputStream.close()
                    inputStream.close()
                    Toaster.show("保存成功")
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toaster.show("保存失败，请稍后再试")
                }
            }
        } else {
            MediaScannerConnection.scanFile(
                applicationContext,
                arrayOf<String>(file.absolutePath),
                arrayOf("image/png")
            ) { path: String?, uri: Uri? ->
                Toaster.show("保存成功")
            }
        }
    }

    fun getMimeType(file: File): String? {
        val fileNameMap = URLConnection.getFileNameMap()
        // Looks up the type from the file name's extension through the JDK file name map. It
        // returns null when the extension is unknown.
        return fileNameMap.getContentTypeFor(file.name)
    }
}
