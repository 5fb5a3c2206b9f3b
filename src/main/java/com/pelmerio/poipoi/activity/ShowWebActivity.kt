/*
 * Hosts a web page in an AgentWeb container and gives it a JavaScript bridge named "android"
 * through which the page can open native screens, save images and read the user's session.
 * initView reads the title and URL from the "data" bundle, sends logged-out users to email login
 * for "force_login" URLs, and loads the page with the user's email as an extra header. The
 * page-start callback keeps pageUrl current, and getUser and getToken check it through
 * isTrustedPage before answering. Bridge calls are forwarded to the activity's public methods.
 * Saved images are written to app storage first and then published to the gallery.
 */
package com.pelmerio.poipoi.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.util.Base64
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.king.zxing.util.LogUtils
import com.pelmerio.app_base.http.bean.home.ChoiceRequestBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_ui_base.webviews.LanguagesWebView
import com.pelmerio.poipoi.JumpRoutingUtils
import com.pelmerio.poipoi.R
import com.pelmerio.poipoi.RoutingManager
import com.pelmerio.poipoi.app.AppConstant
import com.pelmerio.poipoi.databinding.ActivityShowWebBinding
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import kotlin.random.Random

class ShowWebActivity: BaseMvvmActivity() {
    private var mAgentWeb: AgentWeb? = null
    private var url = ""
    private var title = ""
    /**
     * Written by the page-start callback and read by bridge methods on the WebView's bridge
     * thread, so volatile makes each new URL visible to later bridge calls.
     */
    @Volatile
    private var pageUrl = ""

    private lateinit var binding: ActivityShowWebBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_show_web
        ) as ActivityShowWebBinding
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // goToBuy uses this model for settlement; if it were left null, goToBuy would silently do
        // nothing.
        homeModel = HomeModel()
    }

    override fun initView() {
        // A launch without a "data" bundle throws here; the title and URL default to empty strings
        // when absent.
        val b = intent.getBundleExtra("data")!!
        binding.name = b.getString("show_title", "")
        url = b.getString("show_url", "")
        val map = mutableMapOf<String, String>()
        val login: Boolean = UserProvider.getInstance().isLogin()
        // The check is a plain substring test, so "force_login" anywhere in the URL counts;
        // finishing and returning means the page never loads.
        if (url.contains("force_login") && !login) {
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN)
            finish()
            return
        }
        // A missing user or email still sends the header, with an empty value.
        map["email"] = UserProvider.getInstance().getUserInfo()?.original_email ?: ""
        // With an empty URL no web container is built and mAgentWeb stays null, so the lifecycle
        // and key handlers below do nothing.
        if (url.isNotEmpty()) {
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<LinearLayout>(R.id.ll_show_web), LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebView(LanguagesWebView(this, null, 0))
                .setWebViewClient(object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        // Runs for every navigation, so the trust check follows the page to
                        // whatever host it moves to.
                        pageUrl = url ?: ""
                        super.onPageStarted(view, url, favicon)
                    }
                })
                .additionalHttpHeader(url, map)
                .createAgentWeb()
                .ready()
                .go(url)
            // Page scripts reach AndroidInterface as window.android; the interface keeps a
            // reference to this activity and calls back into it.
            mAgentWeb!!.jsInterfaceHolder.addJavaObject("android", AndroidInterface(this, mAgentWeb!!))
        }
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the web container consumes the key, for example by going back in page history, the
        // activity does not close.
        if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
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
     * WebView calls these methods on a background thread, so toDetail and saveImage post their
     * work to the UI thread, while the others call the activity directly from that thread.
     */
    class AndroidInterface(integralGoodsDetailsActivity: ShowWebActivity, agentWeb: AgentWeb) {

        private var activity: ShowWebActivity = integralGoodsDetailsActivity
        private var agentWeb: AgentWeb = agentWeb

        @JavascriptInterface
        fun toDetail(dataType: String, request: String, goods_id: String, goods_site: String) {
            activity.runOnUiThread {
                activity.toDetail(dataType, request, goods_id, goods_site)
            }
        }

        @JavascriptInterface
        fun saveImage(img: String) {
            activity.runOnUiThread {
                // Expects a data URL such as "data:image/png;base64,<payload>" and decodes only
                // the piece after the comma.
                val imageAsBytes: ByteArray = Base64.decode(img.split(",")[1], Base64.DEFAULT)
                val mBitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
                activity.saveImage(mBitmap)
            }
        }

        @JavascriptInterface
        fun getUser(): String {
            // Untrusted pages get an empty string, as in getToken; trusted pages get getUserInfo
            // serialised by Gson.
            if (!activity.isTrustedPage()) return ""
            val gson = Gson()
            return gson.toJson(activity.getUserInfo())
        }

        @JavascriptInterface
        fun getToken(): String {
            return if (activity.isTrustedPage()) activity.token else ""
        }

        @JavascriptInterface
        fun goToCart() {
            return activity.toShopCart()
        }

        @JavascriptInterface
        fun goToLogin(){
            return activity.toLogin()
        }


        @JavascriptInterface
        fun goToBuy(json : String) {
            return activity.goToBuy(json)
        }

    }

    fun toDetail(dataType: String, request: String, goods_id: String, goods_site: String) {
        // Only "productDetails" opens a screen; any other dataType is ignored.
        when (dataType) {
            "productDetails" -> {
                val bundle = Bundle()
                bundle.putString("goods_id", goods_id)
                bundle.putString("goods_site", goods_site)
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
            }
        }
    }

    fun saveImage(image: Bitmap) {
        // nextInt(10) yields 0 to 9, e.g. 3 gives "JPEG_down3.jpg", so at most ten names are used
        // and a later save can replace an earlier file.
        val name = "JPEG_down${Random.nextInt(10)}.jpg"
        // Uses the first app-specific external files directory; mkdir creates only the last
        // folder, "MyImg".
        val storePath = ContextCompat.getExternalFilesDirs(this, null)[0].absolutePath + "/MyImg"
        val appDir = File(storePath)
        if (appDir.exists() || appDir.mkdir()) {
            val file = File(appDir, name)
            val fileAbsolutePath = file.absolutePath
            try {
                val fos = FileOutputStream(file)
                image.compress(
                        Bitmap.CompressFormat.PNG, 100, fos
                )
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // galleryAddPic publishes the file and shows the success or failure toast.
            galleryAddPic(fileAbsolutePath)
        } else {
            Toaster.show("保存失败，请稍后再试")
        }
    }

    /**
     * Read from UserProvider on every access, so it reflects the current session.
     */
    val token: String
        get() = UserProvider.getInstance().getToken()

    // The bridge answers only pages on the app's own hosts, the ones RoutingManager opens here.
    private fun isTrustedPage(): Boolean = RoutingManager.instance.isInAppHost(pageUrl)

    fun galleryAddPic(imagePath: String?) {
        // A null path shows the failure toast and publishes nothing.
        if (imagePath != null) {
            val imgFile = File(imagePath)

            // 当前是否是Android10及以上版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // 新建用于保存图片的值
                val values = ContentValues()
                // 设置图片文件名
                values.put(MediaStore.Images.Media.DISPLAY_NAME, imgFile.name)
                // 设置图片类型
                values.put(
                    MediaStore.Images.Media.MIME_TYPE,
                    getMimeType(imgFile)
                )
                // 设置图片根目录
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)

                // 新建图片，并使用insert方法获取到保存后的地址
                val uri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                ) ?: return

                // If insert returned null, the method has already exited without a toast; from
                // here, an IOException during the copy shows the failure toast instead of the
                // success one.
                try {
                    // 通过之前获得的地址，打开文件
                    val out = contentResolver.openOutputStream(uri)
                    val inp = FileInputStream(imgFile)
                    // 通过FileUtils的copy，将原文件保存到上一步指定的空文件中
                    FileUtils.copy(inp, out!!)
                    inp.close()
                    out.close()
                    Toaster.show("保存成功")
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toaster.show("保存失败，请稍后再试")
                }
            } else {
                // 使用MediaScanner通知相册更新
                MediaScannerConnection.scanFile(
                    applicationContext,
                    arrayOf(imgFile.absolutePath),
                    arrayOf("image/png")
                ) { _, _ ->
                    Toaster.show("保存成功")
                }
            }
        } else {
            Toaster.show("保存失败，请稍后再试")
        }
    }

    /**
     * The type is looked up from the file name's extension in the JDK's default table, e.g.
     * "JPEG_down3.jpg" gives "image/jpeg"; an unknown extension gives null.
     */
    fun getMimeType(file: File): String? {
        // 获取文件名Map实例
        val fileNameMap = URLConnection.getFileNameMap()

        // 返回文件的文件类型
        return fileNameMap.getContentTypeFor(file.name)
    }

    fun toShopCart(){
        // When AppConstant.main is null, the call does nothing; otherwise the main screen opens
        // with index 1.
        if (AppConstant.main!=null) {
            val bundle = Bundle()
            bundle.putInt("index", 1)
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_APP,
                RoutingConfig.APP.ACTIVITY_MAIN,
                bundle
            )
        }
    }

    fun goToBuy(json: String) {
        LogUtils.e(json)
        // Page JSON is mapped to ChoiceRequestBean, and its formType, relevantId and quantity go
        // to settlement. On success the result is re-serialised into "pay_info", and the
        // settlement screen opens with formType and relevantId alongside.
        val requestBean = Gson().fromJson(json, ChoiceRequestBean::class.java)
        homeModel?.settlement(null, requestBean.formType, requestBean.relevantId, requestBean.quantity, onSuccess = {
            val bundle = Bundle()
            bundle.putString("pay_info", Gson().toJson(it))
            bundle.putString("formType",requestBean.formType)
            bundle.putString("relevantId",requestBean.relevantId)
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SETTLEMENT, bundle)
        })
    }
    /**
     * Finishing before the jump means that leaving the login screen does not return to this page.
     */
    fun toLogin(){
        finish()
        JumpRoutingUtils.jump(
            this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN)
    }
}
