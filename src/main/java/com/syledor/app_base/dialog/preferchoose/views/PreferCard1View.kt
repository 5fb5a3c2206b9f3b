/*
 * Shows one two-way preference as a title, a switch and text for the chosen side. setData stores
 * the bean and sets the switch from defaultOption. It fills the texts from option[0] when the
 * switch is on or option[1] when it is off, colours the switch borders, and installs a listener
 * that repeats this choice on every toggle. getCommitData reads the switch state when called and
 * returns a one-entry map from paramKey to the matching option's paramVal, so setData must run
 * first.
 */
package com.syledor.app_base.dialog.preferchoose.views

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.pelmerio.app_base.R
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferencesInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferencesOptionBean
import com.pelmerio.app_base.view.SwitchView

class PreferCard1View(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_prefer_card_1,this)
    }

    /**
     * Kept so getCommitData can read paramKey and the two options; it stays null until setData
     * runs.
     */
    var mData : PreferencesInfoBean? = null

    fun setData(bean : PreferencesInfoBean){
        mData = bean
        findViewById<TextView>(R.id.tv_prefer_title).setText(bean.title)
        // Only a defaultOption of exactly "1" starts the switch on; any other value, including
        // null, starts it off and shows option[1].
        findViewById<SwitchView>(R.id.sv_prefer_state).setOpened(bean.defaultOption == "1")
        if (bean.defaultOption == "1") {
            setSwitchContent(bean.option[0])
        } else {
            setSwitchContent(bean.option[1])
        }

        // Both option colours must be strings Color.parseColor accepts, or this throws
        // IllegalArgumentException; bean.option must hold at least two entries.
        findViewById<SwitchView>(R.id.sv_prefer_state).setBorderColor(
            Color.parseColor(bean.option[0].colour),
            Color.parseColor(bean.option[1].colour),
            Color.parseColor(bean.option[0].colour),
            Color.parseColor(bean.option[1].colour)
        )

        findViewById<SwitchView>(R.id.sv_prefer_state).setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                // The listener sets the switch state itself before redrawing the texts, so
                // isOpened in getCommitData follows the latest toggle.
                findViewById<SwitchView>(R.id.sv_prefer_state).setOpened(true)
                setSwitchContent(bean.option[0])
            }

            override fun toggleToOff(view: SwitchView) {
                findViewById<SwitchView>(R.id.sv_prefer_state).setOpened(false)
                setSwitchContent(bean.option[1])
            }

        })
    }

    private fun setSwitchContent(optionInfo : PreferencesOptionBean){
        // The quality label is hidden when buttonText is null or empty, but its text and colour
        // are still set, so the colour must still parse.
        findViewById<TextView>(R.id.tv_prefer_quality).isVisible = optionInfo.buttonText?.isNotEmpty() == true
        findViewById<TextView>(R.id.tv_prefer_quality).setText(optionInfo.buttonText)
        findViewById<TextView>(R.id.tv_prefer_quality).setTextColor(Color.parseColor(optionInfo.colour))
        // logisticsDescription is parsed as HTML and trimmed, so whitespace at either end of the
        // markup does not pad the shown text.
        findViewById<TextView>(R.id.tv_prefer_content).setText(Html.fromHtml(optionInfo.logisticsDescription).trim())
        if(optionInfo.remindDescription.isNullOrEmpty()){
            findViewById<TextView>(R.id.rtv_prefer_tip).isVisible = false
        }else{
            findViewById<TextView>(R.id.rtv_prefer_tip).isVisible = true
            findViewById<TextView>(R.id.rtv_prefer_tip).setText(optionInfo.remindDescription)
        }
    }

    fun getCommitData() : MutableMap<String,Any> {
        return hashMapOf<String,Any>().apply {
            // For example, paramKey "k" with the switch on gives {"k" to option[0].paramVal}.
            this[mData!!.paramKey] = if(findViewById<SwitchView>(R.id.sv_prefer_state).isOpened) mData!!.option[0].paramVal else mData!!.option[1].paramVal
        }
    }
}
