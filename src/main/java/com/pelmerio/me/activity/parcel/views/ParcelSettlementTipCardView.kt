/*
 * Agreement card for the settlement page: the caller passes handlers for the terms link, the help
 * link and the checkbox, and each setter replaces any listener set before.
 */
package com.pelmerio.me.activity.parcel.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.pelmerio.me.R

/**
 * 结算须知 卡片: the agreement box with the transaction terms (type1) and help (type2) links.
 */
class ParcelSettlementTipCardView(context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_card_parcel_settlement_tip, this)
    }

    fun setClick(type1: () -> Unit, type2: () -> Unit) {
        findViewById<TextView>(R.id.tv_transaction_terms).setOnClickListener { type1() }
        findViewById<TextView>(R.id.tv_help).setOnClickListener { type2() }
    }

    fun setSelectedState(selectedState: (Boolean) -> Unit) {
        // Fires with the new checked state on every change, including changes made through
        // setChecked.
        findViewById<CheckBox>(R.id.cb_tip).setOnCheckedChangeListener { _, isChecked -> selectedState(isChecked) }
    }
}
