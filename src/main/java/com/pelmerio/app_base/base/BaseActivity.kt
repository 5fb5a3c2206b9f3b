/*
 * Base FragmentActivity that screens extend for lifecycle wiring, network callbacks, hiding the
 * keyboard on taps, AutoSize adaptation and a loading dialog. onCreate registers with EventBus and
 * NetworkManager, and onDestroy unregisters both, so the two calls must stay paired.
 * dispatchTouchEvent reads the subclass overrides hideSoftByEditViewIds and filterViewByIds to
 * decide whether a tap should close the keyboard. The @NetWork method forwards connectivity
 * changes to the netOnListener and netOffListener hooks.
 */
package com.pelmerio.app_base.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.hjq.language.MultiLanguages
import com.pelmerio.app_base.R
import com.pelmerio.app_base.event.EmptyEvent
import com.pelmerio.app_base.utils.keyboard.SoftKeyboardUtils
import com.pelmerio.data_base.utils.network.NetType
import com.pelmerio.data_base.utils.network.NetworkManager
import com.pelmerio.data_base.utils.network.annotation.NetWork
import com.pelmerio.data_base.utils.network.utils.NetworkUtils
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseActivity : FragmentActivity(),
    CustomAdapt {
    private var loading: ZLoadingDialog? = null
    var statusBarHeight = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any content is set, so subclasses should call setContentView only after
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE) // 隐藏标题
        EventBus.getDefault().register(this)
        NetworkManager.getInstance().registerObserver(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Looks up the platform dimension by name. A result of 0 means it was not found and leaves
        // statusBarHeight unchanged, starting at 0. The value is read again on every resume.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId) // 获取状态栏高度
        }
    }

    /**
     * Marked for the network observer registered in onCreate. WIFI, CMNET and CMWAP go to
     * netOnListener and NONE goes to netOffListener; any other value, including null, is ignored.
     */
    @NetWork(netType = NetType.AUTO)
    open fun network(netType: NetType?) {
        when (netType) {
            NetType.WIFI, NetType.CMNET, NetType.CMWAP -> netOnListener(netType)
            NetType.NONE -> netOffListener()
            else -> {}
        }
    }

    /**
     * Both hooks are empty by default; subclasses override them to react to network changes.
     */
    open fun netOnListener(netType: NetType) {}
    open fun netOffListener() {}

    open fun getNetType(): NetType? {
        return NetworkUtils.getNetType()
    }

    open fun isNet(): Boolean = NetworkUtils.isAvailable()

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        NetworkManager.getInstance().unRegisterObserver(this)
    }

    open fun getScreenHeightSize(): Int {
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * 隐藏输入法点击空白处EdittextIds
     */
    open fun hideSoftByEditViewIds(): IntArray? {
        // Null or empty turns off all keyboard-hiding logic in dispatchTouchEvent.
        return null
    }

    /**
     * 点击过滤View Ids
     */
    open fun filterViewByIds(): Array<View>? {
        // Null means no view is excluded, because isTouchView then returns false.
        return null
    }

    /**
     * 在Activity中的方法：
     * 获取InputMethodManager，隐藏软键盘
     * 判断隐藏软键盘的区域，如果点击的是编辑框view，不处理，因为这样点击才能获取←到光标显示出输入法；
     * 如果点击的不是输入法区域，那么隐藏输入法；
     * 如果点击的是输入框以外的区域，隐藏输入法，并且清楚Edittext的焦点
     * 如果点击的是输入法区域，不处理，焦点还是在编辑框，继续输入
     */
    open fun clearViewFocus(v: View?, vararg ids: Int) {
        // Clears focus only when v's id matches one of ids; a null view or empty ids do nothing.
        if (null != v) {
            for (id in ids) {
                if (v.id == id) {
                    v.clearFocus()
                    break
                }
            }
        }
    }

    /**
     * 输入法区域
     */
    open fun isFocusEditText(v: View?, vararg ids: Int): Boolean {
        // True only when v is an EditText whose id is in ids; any other view, including null,
        // gives false.
        if (v is EditText) {
            val mEditText = v
            for (id in ids) {
                if (mEditText.id == id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Compares the touch point with each view's on-screen rectangle using exclusive bounds. For
     * example, with a view at (100,200) that is 50 wide, x=120 counts as inside but x=100 does
     * not. A null or empty array returns false.
     */
    open fun isTouchView(views: Array<View>?, ev: MotionEvent): Boolean {
        if (views == null || views.isEmpty()) {
            return false
        }
        val location = IntArray(2)
        for (view in views) {
            view.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            if (ev.x > x && ev.x < x + view.width && ev.y > y && ev.y < y + view.height) {
                return true
            }
        }
        return false
    }

    /**
     * 是否点击在view区域
     */
    fun isTouchView(ids: IntArray?, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        // The !! throws on null; dispatchTouchEvent calls this only after checking the ids. Ids
        // with no view in this activity are skipped.
        for (id in ids!!) {
            val view = findViewById<View>(id) ?: continue
            view.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            if (ev.x > x && ev.x < x + view.width && ev.y > y && ev.y < y + view.height) {
                return true
            }
        }
        return false
    }

    /**
     * Acts only on ACTION_DOWN. A tap on a filter view, or a missing edit-id list, passes straight
     * through. If the focused view is a listed EditText and the tap lands outside every listed
     * edit view, the keyboard is forced closed and that view loses focus. In every case the event
     * still reaches super, so children still receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isTouchView(filterViewByIds(), ev)) {
                return super.dispatchTouchEvent(ev)
            }
            val editIds = hideSoftByEditViewIds()
            if (editIds == null || editIds.isEmpty()) {
                return super.dispatchTouchEvent(ev)
            }
            val v = currentFocus
            // The override is called again here; the !! relies on it returning the same non-null
            // array that was checked above.
            if (isFocusEditText(v, *hideSoftByEditViewIds()!!)) {
                if (isTouchView(hideSoftByEditViewIds(), ev)) {
                    return super.dispatchTouchEvent(ev)
                }
                //隐藏键盘
                SoftKeyboardUtils.hideInputForce(this)
                clearViewFocus(v, *hideSoftByEditViewIds()!!)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Gives EventBus a subscriber method, so register in onCreate succeeds even when a subclass
     * declares none.
     */
    @Subscribe
    fun onEmptyEvent(emptyEvent: EmptyEvent) {}

    /**
     * Together with isBaseOnWidth returning true, AutoSize scales layouts so that the screen width
     * spans 375 design dp.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * Keeps one dialog per activity and restyles it on each call; the hint defaults to the loading
     * string. Because it is not cancelable, only hiddenLoading closes it.
     */
    fun showLoading(title: String = getString(R.string.other2_loading)) {
        if (loading == null) {
            loading = ZLoadingDialog(this)
        }
        loading!!
            .setLoadingBuilder(Z_TYPE.LEAF_ROTATE) //设置类型
            .setLoadingColor(Color.parseColor("#ffffff")) //颜色
            .setHintText(title)
            .setHintTextColor(Color.parseColor("#ffffff")) //设置字体颜色
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setDialogBackgroundColor(Color.parseColor("#99000000")) //设置背景色
            .show()
    }

    fun hiddenLoading() {
        // Dismisses but keeps the instance, so the next showLoading reuses it.
        if (loading != null) {
            loading!!.dismiss()
        }
    }

    override fun attachBaseContext(newBase: Context) { // 绑定语言
        // Wraps the context in the chosen locale before the activity's resources are created.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }
}
