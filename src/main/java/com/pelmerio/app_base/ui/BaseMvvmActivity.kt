/*
 * Base activity that hands any model objects a subclass creates the same two error callbacks, runs
 * a fixed startup sequence, and keeps a local copy of the logged-in user. onCreate sets the status
 * bar and lets the subclass bind its layout and models. It then gives each non-null model
 * performCode and onFail and builds the network error view. The rest of the setup runs inside
 * checkUpdate, so an override can delay it. UserProvider holds the login state, mUserInfo mirrors
 * it and is re-read on UpdateUserInfoEvent, and a LogOutEvent clears the token and the saved
 * domain values.
 */
package com.pelmerio.app_base.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.pelmerio.app_base.R
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.base.BaseActivity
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
import com.pelmerio.data_base.utils.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseMvvmActivity : BaseActivity() {

    /**
     * The JvmName annotations give the generated accessors the JVM name homeModel, so the explicit
     * getHomeModel and setHomeModel below do not clash with them.
     */
    @get:JvmName("homeModel") @set:JvmName("homeModel")
    var homeModel: HomeModel? = null
    fun getHomeModel() = homeModel
    fun setHomeModel(model: HomeModel?) { homeModel = model }

    var foundModel: FoundModel? = null

    /**
     * A value of -1 means initModelView has not run yet; the first startup sets it to 0.
     */
    protected var modelType = -1;

    var shoppingCartModel: ShoppingCartModel?=null


    @get:JvmName("userModel") @set:JvmName("userModel")
    var userModel:UserModel?= null
    fun getUserModel() = userModel
    fun setUserModel(model: UserModel?) { userModel = model }

    var view: EmptyNetworkView?=null

    /**
     * Starts as a no-op; initNetWorkView passes whatever value this holds when it runs, and
     * setNetworkRefresh also pushes a new value into an existing view.
     */
    private var refresh:()->Unit={}

    var mUserInfo: UserInfoBean? = null

    open fun setBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_ffffff)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }
    open fun setBar(color:Int) {
        ImmersionBar.with(this).statusBarColor(color)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }
    open fun initNetWorkView(){
        view=EmptyNetworkView(this,refresh)
    }

    abstract fun bindingLayout()

    open fun bindingViewModel() {}

    abstract fun initView()


    open fun initData() {
    }

    open fun getBundle(bundle: Bundle) {}
    open fun getIntent(intent: Intent) {}
    open fun initModelView() {}

    /**
     * The default runs the startup block at once; an override that never calls run skips initView,
     * initData and initModelView.
     */
    open fun checkUpdate(run: () -> Unit) {
        run()
    }


    open fun getCurrentMode(): Int {
        return modelType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBar()
        bindingLayout()
        bindingViewModel()
        // Only models assigned by the end of bindingViewModel get the shared callbacks; a model
        // assigned later keeps its own handlers.
        homeModel?.performCode = performCode
        foundModel?.performCode = performCode
        shoppingCartModel?.performCode=performCode
        userModel?.performCode=performCode
        homeModel?.onFail = onFail
        foundModel?.onFail = onFail
        shoppingCartModel?.onFail=onFail
        userModel?.onFail=onFail

        initNetWorkView()
        checkUpdate {
            initIntent {
                getBundle(it)
            }
            initView()
            initData()
            setUserInfo()
            // With the default getCurrentMode this is true only while modelType is -1, so
            // initModelView runs once; it also runs when a subclass makes getCurrentMode disagree
            // with modelType.
            if (modelType != getCurrentMode() || modelType == -1) {
                if (modelType == -1)
                    modelType = 0
                initModelView()
            }

        }
    }
    /**
     * A "data" bundle extra takes priority, and getIntent is called only when that extra is
     * absent; onNewIntent follows the same rule.
     */
    private fun initIntent(bundle: (Bundle)->Unit){
        var bundleData= intent.getBundleExtra("data")
        if(bundleData!=null){
            bundle(bundleData)
        }else{
            if(intent!=null)
                getIntent(intent)
        }
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        var bundleData= intent?.getBundleExtra("data")
        if(bundleData!=null){
            getBundle(bundleData)
        }else{
            if(intent!=null)
                getIntent(intent)
        }
    }
    open fun setUserInfo(){
        mUserInfo= UserProvider.getInstance().getUserInfo()
    }
    open fun  setNetworkRefresh(refresh: () -> Unit){
        this.refresh=refresh
        view?.setRefresClick(refresh)
    }
    /**
     * For a non-null user this stores it, hides loading and calls onSuccess. For null it clears
     * the stored user and posts UpdateUserInfoEvent, but it neither calls onSuccess nor hides
     * loading.
     */
    fun updateUserInfo(userInfo: UserInfoBean?,onSuccess:()->Unit={}) {
        if (userInfo != null) {
            UserProvider.getInstance().setUserInfo(userInfo)
            mUserInfo = userInfo
            hiddenLoading()
            onSuccess()
        } else {
            UserProvider.getInstance().setUserInfo(userInfo)// null
            mUserInfo = userInfo//null
            postEvent(UpdateUserInfoEvent())
        }
    }

    /**
     * Reads from UserProvider only while the cached value is null.
     */
    fun getUserInfo(): UserInfoBean? {
        if (mUserInfo == null) {
            mUserInfo = UserProvider.getInstance().getUserInfo()
        }
        return mUserInfo
    }
    fun isLogin(): Boolean {
        return UserProvider.getInstance().isLogin()
    }


    /**
     * Constant.isShowAudit caches the answer: 1 gives true, 2 gives false, and 0 asks the server.
     * A failed request or any other value gives false without changing the cache, and a null
     * response never calls results.
     */
    public fun getAuditState(model: HomeModel?, results: (Boolean) -> Unit) {
        when (Constant.isShowAudit) {
            1 -> {
                results(true)
            }
            2 -> {
                results(false)
            }
            0 -> {
                model?.versionAudit({
                    if(it==null)
                    return@versionAudit
                    // Example: with content "1.0.3,1.0.4" and an installed versionName of 1.0.4, a
                    // match is found, so isShowAudit becomes 2 and the result is false.
                    var list =it.content.split(",")


                    var version=packageManager.getPackageInfo(packageName,
                        0).versionName

                    // a listed version means the audit build is running
                    if(list.stream().filter { it== version }.count()>0){
                        Constant.isShowAudit=2
                        results(false)
                    }else
                    {
                        Constant.isShowAudit=1
                        results(true)
                    }

                } ,{_,_->
                    results(false)
                })
            }
            else -> {
                results(false)
            }

        }

    }
    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    @Subscribe
    public fun onUpdateUserInfoEvent(userInfoEvent: UpdateUserInfoEvent) {
        setUserInfo()
    }
    /**
     * Code 1001 shows the message and posts LogOutEvent instead of calling fail; every other code
     * is passed to fail unchanged.
     */
    public var performCode: (Int, String,(Int, String) -> Unit) -> Unit = {
        code,msg,fail->
        if(code==1001){
            Toaster.showCenter(msg)
            postEvent(LogOutEvent())
        } else
            fail(code,msg)
    }
    /**
     * The default failure handler shows the message centred and hides any loading indicator.
     */
    var onFail: (Int, String) -> Unit = { _, msg ->
        Toaster.showCenter(msg)
        hiddenLoading()

    }
    /**
     * Disables clicks on the view for 500 ms to ignore rapid repeat taps.
     */
    public fun fastClickChecked(view: View? ) {
        view?.isClickable = false
        view?.postDelayed({
            view?.isClickable = true
        }, 500)
    }


    /**
     * Lets each model that was created release its own resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeModel?.onDestroy()
        foundModel?.onDestroy()
        shoppingCartModel?.onDestroy()
        userModel?.onDestroy()
    }


    @Subscribe
    open fun onLogOutEvent(logOutEvent: LogOutEvent){
        logOut()
    }
    open fun  logOut(){
        // Acts only while a non-empty token is stored, so repeated LogOutEvents clear the data
        // once. updateUserInfo(null) posts UpdateUserInfoEvent, and that event makes subscribers
        // reload the now-empty user.
        if(UserProvider.getInstance().getToken()!=""){
            UserProvider.getInstance().setToken("")
            updateUserInfo(null)
            SPUtils.getInstance().init("pelmerio_user").saveValue("domain_info", "")
            SPUtils.getInstance().init("pelmerio_user").saveValue("domain_interface_address", "")


        }
    }
}
