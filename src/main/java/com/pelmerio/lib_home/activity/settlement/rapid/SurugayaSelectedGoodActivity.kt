/*
 * Shows the seller offers for one product and lets the user add an offer to the cart. getBundle
 * reads the product JSON, the id and the site from the launch bundle. initData passes the id and
 * site to HomeModel.surugayaProductSelect, then fills the list and a header from the result and
 * the parsed product. A tap on a row's add button goes to addCart, which sends the offer to
 * HomeModel.addCart when isLogin() is true and opens email login otherwise.
 */
package com.pelmerio.lib_home.activity.settlement.rapid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pelmerio.app_base.event.RefreshCartEvent
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.http.bean.home.SuruyagaSelectedGoodInfoBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.settlement.rapid.adapter.SurugayaGoodAdapter
import com.pelmerio.lib_home.databinding.ActivitySurugayaSelectedGoodBinding
import com.pelmerio.lib_home.databinding.ViewSurugayaSelectedGoodInfoBinding

class SurugayaSelectedGoodActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivitySurugayaSelectedGoodBinding
    /**
     * Parsed product, used only for the header name and cover; it stays null when good_info is
     * missing or empty, and the header then shows only the offer count.
     */
    private var data: GoodsDetailsBean? = null

    private var adapter: SurugayaGoodAdapter? = null
    /**
     * Both default to empty strings and are filled in getBundle; if initData ran first, empty
     * values would go to surugayaProductSelect.
     */
    private var goodsId = ""
    private var site = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_surugaya_selected_good)
        homeModel = HomeModel()
        // Exposes this activity to the layout's binding expressions, so public methods such as
        // toShopCart can be reached from the layout.
        binding.activity = this
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing key and an empty value are both skipped below; a non-empty value must be JSON
        // that Gson can read as GoodsDetailsBean, or fromJson throws.
        val temp = bundle.getString("good_info", "")
        if (!temp.isNullOrEmpty()) {
            data = Gson().fromJson(
                temp,
                GoodsDetailsBean::class.java
            )
        }

        goodsId = bundle.getString("good_id", "")
        site = bundle.getString("good_site", "")
    }

    override fun initView() {
        adapter = SurugayaGoodAdapter()

        findViewById<RecyclerView>(R.id.rv_good_list).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_good_list).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_good_list).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_good_list).adapter = adapter

        // Registers the add button so that taps on it reach the child click listener set next.
        adapter!!.addChildClickViewIds(R.id.rtv_add)
        adapter!!.setOnItemChildClickListener { adapter, _, position ->
            val data = adapter.data[position] as SuruyagaSelectedGoodInfoBean
            addCart(data)
        }
    }

    override fun initData() {
        super.initData()
        homeModel?.surugayaProductSelect(goodsId, site, { re ->
            if (re != null) {
                adapter!!.setNewInstance(re as MutableList<SuruyagaSelectedGoodInfoBean>)

                // The old header is removed before a new one is built, so a second result replaces
                // the header and does not stack another one.
                adapter!!.removeAllHeaderView()
                val headerBinding = ViewSurugayaSelectedGoodInfoBinding.inflate(LayoutInflater.from(this))

                if (data != null) {
                    headerBinding.tvName.text = data!!.name

                    // Only the first image is loaded; a null or empty image list leaves the cover
                    // unset.
                    data!!.images?.firstOrNull()?.let { cover ->
                        Glide.with(this@SurugayaSelectedGoodActivity).load(cover).into(headerBinding.rimgCover)
                    }
                }

                // The header count is the size of the returned list, so three offers show "3".
                headerBinding.tvNumber.text = re.size.toString()

                adapter!!.addHeaderView(headerBinding.root)
            }
        })
    }

    private fun addCart(data: SuruyagaSelectedGoodInfoBean) {
        if (isLogin()) {
            val msg = this.getString(R.string.other_adding_to_shopping_cart)
            showLoading(msg)
            // Seller and SKU details travel as two string maps, and sellerId appears in both of
            // them.
            val sellerinfo: HashMap<String, String> = hashMapOf("id" to data.sellerId)
            sellerinfo["name"] = data.sellerName
            val skuinfo: HashMap<String, String> = hashMapOf("sellerId" to data.sellerId)
            skuinfo["branchNumber"] = data.branchNumber
            skuinfo["conditionOrigin"] = data.conditionOrigin
            homeModel?.addCart(data.id, data.site, data.link, sellerinfo, skuinfo, {
                // Runs from the success callback: it hides the loading view, posts
                // RefreshCartEvent so cart listeners can reload, and shows a centred toast.
                hiddenLoading()
                postEvent(RefreshCartEvent())
                Toaster.showCenter(getString(R.string.other_add_successfully) + "\n" + getString(R.string.other_proceed_shopping_checkout))
            })
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
            )
        }
    }

    fun toShopCart(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        // The main screen is opened with index 1 in its bundle.
        bundle.putInt("index", 1)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)
    }
}
