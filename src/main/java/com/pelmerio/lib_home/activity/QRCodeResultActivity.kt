/*
 * Verifies a scanned link and routes on the outcome. getBundle stores the verify_link value, and
 * then initData shows loading and passes the link to HomeModel.verifyLink. The callback hides
 * loading first. When status is true it opens the goods details screen with the returned id and
 * site, and in every other case it reveals the ll_result layout. initData sends whatever url holds
 * when it runs, which is the empty string until getBundle sets it.
 */
package com.pelmerio.lib_home.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ActivityQrCodeResultBinding

class QRCodeResultActivity:BaseMvvmActivity() {
    private lateinit var binding: ActivityQrCodeResultBinding
    private var url:String = ""
    override fun bindingLayout() {
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_qr_code_result)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initView() {

    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Bundle.getString with a default returns "" both when the key is missing and when the
        // scanner stored a null text.
        url = bundle.getString("verify_link","")
    }

    override fun initData() {
        super.initData()
        showLoading()
        homeModel?.verifyLink(url, {
            hiddenLoading()
            // A null response and a response with status false lead to the same outcome: ll_result
            // is shown and no navigation happens.
            if (it!=null){
                if (it.status){
                    //跳转详情页面
                    val bundle = Bundle()
                    bundle.putString("goods_id",it.id)
                    bundle.putString("goods_site",it.site)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME,RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,bundle)
                }
                else{
                    findViewById<LinearLayout>(R.id.ll_result).visibility = View.VISIBLE
                }
            }else{
                findViewById<LinearLayout>(R.id.ll_result).visibility = View.VISIBLE
            }
        })
    }
}
