/*
 * Shows one two-way sub-preference row inside PreferCard2View: a title and a switch whose on side
 * uses option[0] and whose off side uses option[1]. It follows PreferCard1View's pattern, but
 * setSwitchContent only updates the quality label, with no description or tip text. getCommitData
 * returns a one-entry map from paramKey to the paramVal chosen by the switch's current state, and
 * PreferCard2View merges that into its nested map; setData must run first.
 */
package com.syledor.app_base.dialog.preferchoose.views

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.pelmerio.app_base.R
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferencesOptionBean
import com.pelmerio.app_base.view.SwitchView

class PreferCard3View(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_prefer_card_3,this)
    }

    private var mData : PreferencesOptionBean? = null

    fun setData(bean : PreferencesOptionBean){
        mData = bean
        findViewById<TextView>(R.id.tv_prefer_title).setText(bean.title)
        // Only a defaultOption of exactly "1" starts the switch on; anything else starts it off
        // with option[1]'s label.
        findViewById<SwitchView>(R.id.sv_prefer_state).setOpened(bean.defaultOption == "1")
        if (bean.defaultOption == "1") {
            setSwitchContent(bean.option[0])
        } else {
            setSwitchContent(bean.option[1])
        }

        // Both option colours must parse with Color.parseColor, and bean.option needs at least two
        // entries.
        findViewById<SwitchView>(R.id.sv_prefer_state).setBorderColor(
            Color.parseColor(bean.option[0].colour),
            Color.parseColor(bean.option[1].colour),
            Color.parseColor(bean.option[0].colour),
            Color.parseColor(bean.option[1].colour)
        )

        findViewById<SwitchView>(R.id.sv_prefer_state).setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            // Each toggle sets the switch state and swaps the label, so getCommitData reads the
            // latest choice.
            override fun toggleToOn(view: SwitchView) {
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
        // The label is hidden when buttonText is null or empty, though its text and colour are
        // still applied.
        findViewById<TextView>(R.id.tv_prefer_quality).isVisible = optionInfo.buttonText?.isNotEmpty() == true
        findViewById<TextView>(R.id.tv_prefer_quality).setText(optionInfo.buttonText)
        findViewById<TextView>(R.id.tv_prefer_quality).setTextColor(Color.parseColor(optionInfo.colour))

    }

    fun getCommitData() : MutableMap<String,Any> {
        return hashMapOf<String,Any>().apply {
            // For example, with the switch off and paramKey "k", this gives {"k" to
            // option[1].paramVal}.
            this[mData!!.paramKey] = if(findViewById<SwitchView>(R.id.sv_prefer_state).isOpened) mData!!.option[0].paramVal else mData!!.option[1].paramVal
        }
    }
}
