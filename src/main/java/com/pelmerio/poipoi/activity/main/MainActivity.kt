/*
 * Hosts the app's three bottom tabs (home, shopping cart, me) in a pager, and routes launch
 * bundles to a goods detail page, a feed link lookup or a chosen tab. Tab icons, titles and
 * fragments share the same index order, and the cart tab is gated on login. EventBus events drive
 * a domain lookup after login, a full recreate on language change and an HTTP re-init after
 * logout. Domain results are saved under the "pelmerio_user" preferences and then applied through
 * Poi2Application.app.initHttp().
 */
package com.pelmerio.poipoi.activity.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.event.LogOutEvent
import com.pelmerio.app_base.event.LoginEvent
import com.pelmerio.app_base.event.SetLanaugeEvent
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.app_base.http.bean.me.DomainInfoBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.app_base.view.tab.HomeTabLayout
import com.pelmerio.app_base.view.tab.listener.SelectedListener
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.poipoi.JumpRoutingUtils
import com.pelmerio.poipoi.R
import com.pelmerio.poipoi.app.AppConstant
import com.pelmerio.poipoi.app.Poi2Application
import com.pelmerio.poipoi.databinding.ActivityMainBinding
import com.pelmerio.poipoi.lib.HomeComponent
import com.pelmerio.poipoi.lib.MeComponent
import com.pelmerio.poipoi.lib.ShoppingCartComponent
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * 主activity
 */
class MainActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityMainBinding

    private var homeFragment: BaseMvvmFragment? = null
    private var shoppingFragment: BaseMvvmFragment? = null
    private var meFragment: BaseMvvmFragment? = null

    /**
     * Indexed like tabArrays and the fragment list: 0 home, 1 shopping cart, 2 me; reordering one
     * list means reordering all of them.
     */
    private val appModelSelectedIcons = arrayOf(
        R.drawable.icon_selected_home,
        R.drawable.icon_selected_shopping_car,
        R.drawable.icon_selected_me
    )

    private val appModelUnselectedIcons = arrayOf(
        R.drawable.icon_uncheck_home,
        R.drawable.icon_uncheck_shopping_car,
        R.drawable.icon_uncheck_me
    )

    /**
     * 二次退出程序时间
     */
    private var mBackPressed: Long = 0
    /**
     * Window in milliseconds within which a second back press exits.
     */
    private val TIME_EXIT = 2000

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.activity = this
        AppConstant.main = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // getBundle, identification and domainInfo reach these models through ?., so any call made
        // while they are still null is skipped silently.
        homeModel = HomeModel()
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Three routes: "toDetail" opens goods details, "feed" resolves a link, and anything else
        // (including no type) selects a tab.
        val type = bundle.getString("type")
        if (type == "toDetail") {
            val id = bundle.getString("id")
            val site = bundle.getString("site")
            // Re-keys the incoming "id" and "site" as "goods_id" and "goods_site" for the goods
            // details screen.
            val bundle1 = Bundle()
            bundle1.putString("goods_id", id)
            bundle1.putString("goods_site", site)
            JumpRoutingUtils.jump(
                this@MainActivity,
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                bundle1
            )
        } else if (type == "feed") {
            // A "feed" bundle must carry "feed_link", or the !! throws.
            val feedLink = bundle.getString("feed_link")!!
            identification(feedLink, false)
        } else {
            val i: Int = bundle.getInt("index", 0)
            // Posted: on a cold start the pager gets its adapter in initView, after this.
            findViewById<SwitchViewPager>(R.id.vp_module).apply { post { currentItem = i } }
            // The invitation dialog shows only when the callback's bean is non-null and its
            // qr_code_url is non-empty; the dialog's callback does nothing.
            val showInvitation = bundle.getBoolean("show_invitation", false)
            if (showInvitation) {
                userModel?.myInviteCodeBinding({ bean ->
                    if (bean != null) {
                        val qrCodeUrl = bean.qr_code_url
                        if (!qrCodeUrl.isNullOrEmpty()) {
                            DialogProvider.getInstance()
                                .showInvitationDialog(this@MainActivity, qrCodeUrl) { }
                        }
                    }
                })
            }
        }
    }

    override fun initView() {
        val tabArrays = arrayOf(
            getString(R.string.home),
            getString(R.string.shopping_cart),
            getString(R.string.other2_mine)
        )

        findViewById<HomeTabLayout>(R.id.htl_layout).setSelectedIcons(appModelSelectedIcons)
        findViewById<HomeTabLayout>(R.id.htl_layout).setTabList(tabArrays, appModelUnselectedIcons)
        findViewById<HomeTabLayout>(R.id.htl_layout).bindViewPager(
            findViewById<SwitchViewPager>(R.id.vp_module)
        )

        //bottom navigation
        findViewById<HomeTabLayout>(R.id.htl_layout).setListener(object : SelectedListener {
            override fun onSelected(position: Int): Boolean {
                // Position 1 is the shopping cart tab; when logged out it opens email login and
                // returns false for that tab, while every other case returns true.
                if (!isLogin() && position == 1) {
                    JumpRoutingUtils.jump(
                        this@MainActivity,
                        RoutingConfig.MODEL_AUTHORIZATION,
                        RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
                    )
                    return false
                }
                return true
            }
        })

        homeFragment = HomeComponent.instance.getFragment()
        shoppingFragment = ShoppingCartComponent.instance.getFragment()
        meFragment = MeComponent.instance.getFragment()

        // The order here must match the titles and icons; a null from any getFragment() throws at
        // the !!.
        val fragments: ArrayList<BaseMvvmFragment> = arrayListOf(
            homeFragment!!, shoppingFragment!!, meFragment!!
        )
        val adapter = BasePagerAdapter(supportFragmentManager, fragments)
        findViewById<SwitchViewPager>(R.id.vp_module).setScrollState(false)
        findViewById<SwitchViewPager>(R.id.vp_module).adapter = adapter
        // A limit of 4 exceeds the two neighbours any of the three pages can have, so every
        // fragment stays attached.
        findViewById<SwitchViewPager>(R.id.vp_module).offscreenPageLimit = 4
    }

    override fun onBackPressed() {
        // mBackPressed starts at 0, so the first press only shows the toast. Example: a press at t
        // stores t; a press at t+1500 gives t+2000 > t+1500 and exits, while one at t+2500 toasts
        // again and restarts the window.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed()
            return
        } else {
            val string = getString(R.string.other3_click_rreturn)
            Toaster.showCenter(string)
        }
        // Reached only after the toast, because the exit branch returns first.
        mBackPressed = System.currentTimeMillis()
    }

    override fun logOut() {
        super.logOut()
        // The main screen is requested first and email login last.
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN)
        JumpRoutingUtils.jump(
            this, RoutingConfig.MODEL_AUTHORIZATION,
            RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
        )
    }

    private fun identification(copyContent: String, showDialog: Boolean) {
        // Sends {"keyword": copyContent} with scope "all"; only a "productDetails" result
        // navigates, other data types and errors are ignored.
        val map = HashMap<String, String>()
        map["keyword"] = copyContent
        val json = JSONObject(map)
        homeModel?.getSearchLink(json.toString(), "all", { bean: SearchContentBean ->
            run {
                if (bean.dataType == "productDetails") {
                    val bundle = Bundle()
                    // If productDetails is null these keys are stored as null.
                    bundle.putString("goods_id", bean.productDetails?.id)
                    bundle.putString("goods_site", bean.productDetails?.site)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                        bundle
                    )
                }
            }
        }, {_,_->})
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // After login, the domain lookup starts at the primary address; domainInfo retries once at
        // a backup address if it fails.
        val domainInfoPath = "https://api-primary.example/"
        domainInfo(domainInfoPath)
    }

    @Subscribe
    fun langaugeEvent(event: SetLanaugeEvent) {
        // Rebuilds the activity so initView reads the tab titles again in the new language.
        this.recreate()
    }

    @Subscribe
    override fun onLogOutEvent(logOutEvent: LogOutEvent) {
        super.onLogOutEvent(logOutEvent)
        // Runs after the base logout handling.
        Poi2Application.app.initHttp()
    }

    private var isShow = false
    fun domainInfo(domainInfoPath: String) {
        userModel?.domainInfo(domainInfoPath, { bean: DomainInfoBean? ->
            if (bean != null) {
                // The whole bean is kept as JSON; status "1" stores priority_domain as the
                // interface address, any other status stores an empty string, and HTTP is
                // initialised again in both cases.
                SPUtils.getInstance().init("pelmerio_user").saveValue("domain_info", Gson().toJson(bean))
                if (bean.status == "1") {
                    SPUtils.getInstance().init("pelmerio_user")
                        .saveValue("domain_interface_address", bean.priority_domain)
                } else {
                    SPUtils.getInstance().init("pelmerio_user")
                        .saveValue("domain_interface_address", "")
                }
               Poi2Application.app.initHttp()
            }
        }, { code, msg ->
            run {
                // on the first failure, retry once with the fallback address
                if(!isShowFirst) {
                    isShowFirst = true
                    domainInfo("https://api-backup.example/")
                }
            }
        })
    }

    /**
     * Never reset here, so this activity instance tries the backup address at most once, even
     * across later logins.
     */
    private var isShowFirst = false
}
