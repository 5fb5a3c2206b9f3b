/*
 * Base fragment for the app's screens: it hands shared handlers to each data model, runs a fixed
 * setup sequence, caches the signed-in user's info and sends changes over EventBus. onCreateView
 * first calls bindingViewModel so subclasses can create their models, then gives each non-null
 * model the fragment's performCode and onFail handlers, then builds the layout. onViewCreated runs
 * initNetWorkView, initView, initData and setUserInfo in that order. onDestroyView releases the
 * models.
 */
package com.pelmerio.app_base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper

import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.base.BaseFragment
import com.pelmerio.app_base.event.LogOutEvent
import com.pelmerio.app_base.event.UpdateUserInfoEvent
import com.pelmerio.app_base.http.bean.me.UserInfoBean
import com.pelmerio.app_base.model.FoundModel
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.ShoppingCartModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.empty.EmptyNetworkView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseMvvmFragment : BaseFragment() {

    protected var modelType = 0

    /**
     * Code 1001 shows the message and posts LogOutEvent, and controlCallback is not called; every
     * other code is passed to controlCallback unchanged.
     */
    var performCode: (code: Int, msg: String, controlCallback: (code: Int, msg: String) -> Unit) -> Unit =
        { code, msg, controlCallback ->
            if (code == 1001) {
                Toaster.showCenter(msg)
                postEvent(LogOutEvent())
            } else {
                controlCallback(code, msg)
            }
        }
    var onFail: (code: Int, msg: String) -> Unit = { code, msg ->
        Toaster.showCenter(msg)
        hiddenLoading()
    }

    var emptyNetworkView: EmptyNetworkView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must come before the assignments below: a model created later in the lifecycle
        // keeps whatever handlers it already had.
        bindingViewModel()
        homeModel?.performCode = performCode
        foundModel?.performCode = performCode
        shoppingCartModel?.performCode = performCode
        userModel?.performCode = performCode

        homeModel?.onFail = onFail
        foundModel?.onFail = onFail
        shoppingCartModel?.onFail = onFail
        userModel?.onFail = onFail
        return bindingLayout(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNetWorkView()
        initView()
        initData()

        setUserInfo()
    }

    @CallSuper
    open fun initNetWorkView() {
        // The current refresh lambda is passed by value, so setNetworkRefresh must be called
        // before this runs. A later call will not reach this view. The activity!! call throws if
        // the fragment is not attached.
        emptyNetworkView = EmptyNetworkView(activity!!, refresh)
    }

    abstract fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View


    /**
     * With these JVM names, Java callers see homeModel()/userModel(), and the explicit getter and
     * setter methods below also exist.
     */
    @get:JvmName("homeModel") @set:JvmName("homeModel")
    var homeModel: HomeModel? = null
    var shoppingCartModel: ShoppingCartModel? = null
    var foundModel: FoundModel? = null
    @get:JvmName("userModel") @set:JvmName("userModel")
    var userModel: UserModel? = null
    fun getHomeModel() = homeModel
    fun setHomeModel(model: HomeModel?) { homeModel = model }
    fun getUserModel() = userModel
    fun setUserModel(model: UserModel?) { userModel = model }

    open fun bindingViewModel() {

    }

    open fun initView() {

    }

    open fun initData() {

    }


    var mUserInfo: UserInfoBean? = null


    @CallSuper
    open fun setUserInfo() {
        mUserInfo = UserProvider.getInstance().getUserInfo()
    }


    /**
     * The provider is written first and the cached field second, then the event is posted;
     * onUpdateUserInfoEvent reloads from the provider, so subscribers read the new value.
     */
    fun updateUserInfo(mUserInfo: UserInfoBean?) {
        UserProvider.getInstance().setUserInfo(mUserInfo)
        this.mUserInfo = mUserInfo
        postEvent(UpdateUserInfoEvent())
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfoBean? {

        // If the provider returns null, the field stays null and the lookup is tried again on the
        // next call.
        if (mUserInfo == null) {
            mUserInfo = UserProvider.getInstance().getUserInfo()
        }

        return mUserInfo
    }

    /**
     * eventBus发送消息
     */
    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    open fun setNetworkRefresh(refresh: () -> Unit) {
        this.refresh = refresh
    }

    var refresh: () -> Unit = {}


    /**
     * 防止控件重复点击
     */
    fun fastClickChecked(view: View?) {
        // The view is disabled for 500 ms and then re-enabled by a posted runnable; a null view is
        // ignored.
        view?.isClickable = false
        view?.postDelayed({
            view.isClickable = true
        }, 500)
    }


    /**
     * 获取审核状态
     */
    fun getAuditState(model: HomeModel?, results: (Boolean) -> Unit) {
        // Constant.isShowAudit is a process-wide cache: 0 means unknown and queries the model, 1
        // gives true, and any other value gives false. For example, content "1.2.0,1.3.0" with
        // versionName "1.3.0" counts 1 match, stores 2 and returns false. A null result never
        // calls results, and a failure returns false without caching.
        when(Constant.isShowAudit) {
            0 ->
                model?.versionAudit({
                    it?.let {
                        val list=it.content.split(",")

                        val activity = getActivity()!!
                        val packageManager = activity.getPackageManager()
                        val packageInfo = packageManager.getPackageInfo(getActivity()!!.getPackageName(), 0)
                        val versionName= packageInfo.versionName
                        val versionNameCase=list.count{iter->versionName == iter}
                        if (versionNameCase>0) {
                            Constant.isShowAudit = 2
                            results(false)
                        }else{
                            Constant.isShowAudit = 1
                            results(true)
                        }
                    }
                }){ code: Int, msg: String ->
                    results(false)
                }

            1 ->
                results(true)

            else ->
                results(false)
        }
    }

    /**
     * The cached user info is refreshed from the provider after any update is posted.
     */
    @Subscribe
    fun onUpdateUserInfoEvent(userInfoEvent: UpdateUserInfoEvent) {
        setUserInfo()
    }


    /**
     * Each non-null model's onDestroy is called after super's teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        homeModel?.onDestroy()
        foundModel?.onDestroy()
        shoppingCartModel?.onDestroy()
        userModel?.onDestroy()
    }

}
