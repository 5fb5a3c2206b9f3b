/*
 * Lets the user edit an auction order's logistics preference, rapid delivery flag and note. The
 * order id comes from the launch bundle, and initData loads that order's details through the user
 * model. Those details fill the preference switch from the first setup entry and fill the note. A
 * second request to the home model then decides whether the rapid delivery row is shown and sets
 * its starting state. The switch listeners set isOpened themselves. save asks for confirmation,
 * then sends both switch states as codes together with the note.
 */
package com.pelmerio.me.activity.yahooorder

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.home.SetupBean
import com.pelmerio.app_base.http.bean.home.SetupOptionBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.SwitchView
import com.pelmerio.app_base.view.radiu.RadiusEditText
import com.pelmerio.app_base.view.radiu.RadiusRelativeLayout
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityOrderEditBinding

class OrderEditActivity:BaseMvvmActivity() {
    private lateinit var binding: ActivityOrderEditBinding
    /**
     * Empty until getBundle runs, and it stays empty if the bundle has no "auction_order_id" key.
     * The same value is passed to both yahooShow and yahooUpdate.
     */
    private var auction_order_id:String = ""
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_edit)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Both models must be set before initData and save run, because those calls use ?. and
        // would skip the request without any message if a model were missing.
        setUserModel(UserModel())
        setHomeModel(HomeModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        auction_order_id = bundle.getString("auction_order_id",  "")

    }
    override fun initData() {
        super.initData()
        // The origin ship request is made only after non-null order details arrive, since the
        // rapid switch's starting state reads yahooShowBean.origin_ship.
        getUserModel()?.yahooShow(auction_order_id, {yahooShowBean->
            if(yahooShowBean!=null){
                // Only setup[0] is used; an empty list leaves the preference section with its
                // layout defaults.
                if(yahooShowBean.setup.isNotEmpty()){
                    setLogisticsTip(yahooShowBean.setup[0])
                }
                findViewById<RadiusEditText>(R.id.edit_note).setText(yahooShowBean.remarks)

                getHomeModel()?.getOriginShip({originShipBean->
                    if(originShipBean!=null){
                         // An on_off value of "1" shows the rapid delivery row, and any other
                         // value hides it. save still reads the hidden switch's state.
                         if(originShipBean.on_off=="1"){
                             //显示开关
                             findViewById<RadiusRelativeLayout>(R.id.rrl_rapid_delivery).visibility= View.VISIBLE
                             //初始化开关
                             Glide.with(this).load(originShipBean.image).into(findViewById<ImageView>(R.id.img_rapid_delivery_tip))
                             findViewById<SwitchView>(R.id.sv_rapid_delivery_state).setOnStateChangedListener(object :
                                 SwitchView.OnStateChangedListener {
                                 override fun toggleToOn(view: SwitchView?) {
                                     // Turning the switch on only shows a dialog. The switch is
                                     // marked opened and the tip image made visible only inside
                                     // the dialog's callback.
                                     DialogProvider.getInstance()
                                         .showRapidDeliveryDialog(
                                             this@OrderEditActivity,
                                             originShipBean.tooltip_text,
                                             {
                                                 findViewById<SwitchView>(R.id.sv_rapid_delivery_state).isOpened =
                                                     true
                                                 findViewById<ImageView>(R.id.img_rapid_delivery_tip).visibility =
                                                     View.VISIBLE
                                             })
                                 }

                                 // Turning the switch off needs no confirmation and hides the tip
                                 // image at once.
                                 override fun toggleToOff(view: SwitchView?) {
                                     findViewById<SwitchView>(R.id.sv_rapid_delivery_state).isOpened =
                                         false
                                     findViewById<ImageView>(R.id.img_rapid_delivery_tip).visibility =
                                         View.GONE
                                 }
                             })
                             // The switch is opened when origin_ship is "1" and closed for any
                             // other value. The tip image's visibility is not changed on this
                             // line.
                             findViewById<SwitchView>(R.id.sv_rapid_delivery_state).isOpened =
                                 yahooShowBean.origin_ship=="1"
                         }else{
                             findViewById<RadiusRelativeLayout>(R.id.rrl_rapid_delivery).visibility =
                                 View.GONE
                         }
                    }
                })
            }
        })

    }

    override fun initView() {

    }
    /**
     * Requires at least two entries in option and colour strings that Color.parseColor accepts;
     * otherwise it throws.
     */
    private fun setLogisticsTip(setupBean: SetupBean){
        findViewById<TextView>(R.id.tv_prefer_title).text = setupBean.title
        // The switch state and the shown option are chosen by separate tests. For example, if
        // defaultOption is "1" and option[0].paramVal is "1", the switch opens and option[0]'s
        // content is shown.
        findViewById<SwitchView>(R.id.sv_prefer_state).isOpened = setupBean.defaultOption=="1"
        //初始化选中项
        setSwitchContent(if(setupBean.defaultOption==setupBean.option[0].paramVal) setupBean.option[0] else setupBean.option[1])
        //设置边线颜色
        findViewById<SwitchView>(R.id.sv_prefer_state).setBorderColor(
            Color.parseColor(setupBean.option[0].colour),
            Color.parseColor(setupBean.option[1].colour),
            Color.parseColor(setupBean.option[0].colour),
            Color.parseColor(setupBean.option[1].colour)
        )
        //监听事件
        findViewById<SwitchView>(R.id.sv_prefer_state).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            // On pairs with option[0] and off with option[1]. save sends "1" for on and "2" for
            // off.
            override fun toggleToOn(view: SwitchView?) {
                findViewById<SwitchView>(R.id.sv_prefer_state).isOpened = true
                setSwitchContent(setupBean.option[0])
            }
            override fun toggleToOff(view: SwitchView?) {
                findViewById<SwitchView>(R.id.sv_prefer_state).isOpened = false
                setSwitchContent(setupBean.option[1])
            }
        })

    }
    /**
     * Fills the label, its colour and the description for one option.
     */
    private fun setSwitchContent(optionBean: SetupOptionBean){
        findViewById<TextView>(R.id.tv_prefer_quality).text = optionBean.buttonText
        findViewById<TextView>(R.id.tv_prefer_quality).setTextColor(Color.parseColor(optionBean.colour))
        // Html.fromHtml can add trailing newlines for block tags, so trim keeps the text from
        // carrying extra blank space.
        findViewById<TextView>(R.id.tv_prefer_content).text = Html.fromHtml(optionBean.logisticsDescription).trim()
        // The reminder badge is hidden when remindDescription is null or empty.
        if(optionBean.remindDescription.isNullOrEmpty()){
            findViewById<RadiusTextView>(R.id.rtv_prefer_tip).visibility = View.GONE
        }else{
            findViewById<RadiusTextView>(R.id.rtv_prefer_tip).visibility = View.VISIBLE
            findViewById<RadiusTextView>(R.id.rtv_prefer_tip).text = optionBean.remindDescription
        }
    }
    fun save(view: View) {
        this.fastClickChecked(view)
        DialogProvider.getInstance()
            .showTipDialog(this,
                getString(R.string.other3_confirm_modify_order),
                getString(R.string.personal_info_confirm),
                getString(R.string.product_cancel),
                false, true, {
                    // The note and both switch states are read when the user confirms, not when
                    // save is tapped. Any edits made while the dialog is open are therefore
                    // included.
                    val note = findViewById<RadiusEditText>(R.id.edit_note).text.toString()
                getUserModel()?.yahooUpdate(   auction_order_id,
                    if(findViewById<SwitchView>(R.id.sv_prefer_state).isOpened) "1" else "2",
                    if(findViewById<SwitchView>(R.id.sv_rapid_delivery_state).isOpened) "1" else "0",
                    note,
                    {
                    // The toast appears only in the success callback; save itself shows nothing
                    // else.
                    Toaster.showCenter(getString(R.string.other_saved_successfully))

                  })
            })

    }


}
