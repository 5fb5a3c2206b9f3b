/*
 * Base Fragment that mirrors BaseActivity's EventBus and network registration, status bar height
 * and loading dialog, and adds keyboard hiding through an ActivityKeyBoardProxy. Registration
 * happens in onActivityCreated and is undone in onDestroyView, so it follows the view's lifetime.
 * In onAttach, a host that implements ITouchMngProxy receives a listener that forwards touches to
 * the proxy. That proxy exists only after hideSoftKeyboardEditId has been called, so earlier
 * touches are ignored.
 */
package com.pelmerio.app_base.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.pelmerio.app_base.R
import com.pelmerio.app_base.event.EmptyEvent
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.utils.keyboard.proxy.ActivityKeyBoardProxy
import com.pelmerio.app_base.utils.keyboard.proxy.ActivityKeyBoardProxyBuild
import com.pelmerio.app_base.utils.keyboard.proxy.FragmentOnTouchMng
import com.pelmerio.data_base.utils.network.NetworkManager
import com.pelmerio.data_base.utils.network.utils.NetworkUtils
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseFragment : Fragment() {
    private var mActivityKeyBoardProxy: ActivityKeyBoardProxy? = null
    private var loading: ZLoadingDialog? = null
    var statusBarHeight = 0
        private set
    var navigationBarHeight = 0
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)

        //覆盖第一个fragment的BaseActivity的onTouch
        if (activity is FragmentOnTouchMng.ITouchMngProxy) {
            (activity as FragmentOnTouchMng.ITouchMngProxy).registerOnTouchListener(object : FragmentOnTouchMng.OnTouchListener {
                override fun onTouch(ev: MotionEvent?) {
                    // The !! throws if the host passes a null event.
                    mActivityKeyBoardProxy?.onDispatchTouchEvent(ev!!)
                }
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with the unregister calls in onDestroyView; if the view is recreated, this runs
        // again.
        EventBus.getDefault().register(this)
        NetworkManager.getInstance().registerObserver(this)
    }

    override fun onStart() {
        super.onStart()
    }

    fun isLogin(): Boolean {
        // Delegates to the UserProvider singleton.
        return UserProvider.getInstance().isLogin()
    }

    open fun isNet(): Boolean = NetworkUtils.isAvailable()

    override fun onResume() {
        super.onResume()
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // Zero means the platform dimension was not found, so the height keeps its previous value.
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId) // 获取状态栏高度
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        NetworkManager.getInstance().unRegisterObserver(this)
    }

    /**
     * 隐藏输入法点击空白处EdittextIds
     * 点击过滤View Ids
     */
    fun hideSoftKeyboardEditId(editIds: IntArray, filterIds: Array<View>) {
        // activity!! throws when the fragment is detached; the exception is caught below and any
        // previous proxy stays in place. The hide listener is empty, so a forced hide triggers
        // nothing more.
        try {
            val build = ActivityKeyBoardProxyBuild()
                .withActivity(activity!!)!!
                .withHideSoftByEditViewIds(editIds)!!
                .withFilterViewByIds(filterIds)!!
                .withOnHideInputForceListener(object : ActivityKeyBoardProxy.OnHideInputForceListener {
                    override fun onHideInputForce(motionEvent: MotionEvent?) {
                    }

                })!!
            mActivityKeyBoardProxy = build.build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoading() {
        // Unlike BaseActivity, this dismisses any existing dialog and builds a fresh one each
        // time, bound to the current activity.
        if (loading != null) {
            loading!!.dismiss()
            loading = null
        }
        loading = ZLoadingDialog(activity!!)
        loading!!
            .setLoadingBuilder(Z_TYPE.LEAF_ROTATE) //设置类型
            .setLoadingColor(Color.parseColor("#ffffff")) //颜色
            .setHintText(getString(R.string.other2_loading))
            .setHintTextColor(Color.parseColor("#ffffff")) //设置字体颜色
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setDialogBackgroundColor(Color.parseColor("#99000000")) //设置背景色
            .show()
    }

    fun hiddenLoading() { //关闭Loading
        if (loading != null) {
            loading!!.dismiss()
            // Clearing the reference makes the next showLoading create a new dialog.
            loading = null
        }
    }

    /**
     * Gives EventBus a subscriber method so register in onActivityCreated succeeds.
     */
    @Subscribe
    fun userEventBus(userEvent: EmptyEvent) {
    }
}
