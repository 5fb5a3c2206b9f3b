/*
 * Shows a titled group of preferences, with one PreferCard3View per entry of bean.option stacked
 * in ll_prefer_content, plus an optional tip. setData clears the container before adding rows, so
 * calling it again replaces the rows rather than appending to them. getCommitData nests every
 * row's key/value pairs under this card's paramKey, so the result has one entry whose value is
 * itself a map.
 */
package com.syledor.app_base.dialog.preferchoose.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.pelmerio.app_base.R
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferencesInfoBean

class PreferCard2View(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_prefer_card_2,this)
    }

    private var mData : PreferencesInfoBean? = null

    fun setData(bean : PreferencesInfoBean){
        mData = bean
        findViewById<TextView>(R.id.tv_prefer_title).setText(bean.title)
        findViewById<LinearLayout>(R.id.ll_prefer_content).removeAllViews()
        bean.option.forEach {
            findViewById<LinearLayout>(R.id.ll_prefer_content).addView(
                PreferCard3View(
                    context
                ).apply {
                    setData(it)
                }
            )
        }

        // The tip is hidden when remindDescription is null or empty, and is shown with that text
        // otherwise.
        if(bean.remindDescription.isNullOrEmpty()){
            findViewById<TextView>(R.id.rtv_prefer_tip).isVisible = false
        }else{
            findViewById<TextView>(R.id.rtv_prefer_tip).isVisible = true
            findViewById<TextView>(R.id.rtv_prefer_tip).setText(bean.remindDescription)
        }
    }

    fun getCommitData() : MutableMap<String,Any> {
        return hashMapOf<String,Any>().apply {
            this[mData!!.paramKey] = hashMapOf<String,Any>().apply {
                findViewById<LinearLayout>(R.id.ll_prefer_content).children.forEach {
                    // Only PreferCard3View children contribute; if two rows share a paramKey, the
                    // later row's value overwrites the earlier one.
                    if(it is PreferCard3View){
                        it.getCommitData().forEach {
                            this[it.key] = it.value
                        }
                    }
                }
            }
        }
    }
}
