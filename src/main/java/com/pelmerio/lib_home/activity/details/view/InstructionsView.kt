/*
 * Builds a collapsible tip row that inflates its own layout into itself. setContent fills a
 * numbered title and a body text and makes the title toggle the body. Each toggle flips the body
 * between GONE and VISIBLE and swaps the title's end icon to match. Toggling works only after
 * setContent has run, since that call installs the click listener.
 */
package com.pelmerio.lib_home.activity.details.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.pelmerio.app_base.http.bean.home.ProcurementTipsBean
import com.pelmerio.lib_home.R

class InstructionsView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_instructions, this)
    }

    fun setContent(bean: ProcurementTipsBean) {
        // Id 2 with name Packing gives the title "2. Packing".
        findViewById<TextView>(R.id.tv_instructions_title).text = "${bean.id}. ${bean.name}"
        findViewById<TextView>(R.id.tv_instructions_content).text = bean.description
        findViewById<TextView>(R.id.tv_instructions_title).setOnClickListener { view: View ->
            this.toggleContent(
                view
            )
        }
    }

    private fun toggleContent(view: View) {
        // Only GONE counts as collapsed, so INVISIBLE falls to the else branch and is set to GONE.
        if (findViewById<TextView>(R.id.tv_instructions_content).visibility == GONE) {
            findViewById<TextView>(R.id.tv_instructions_content).visibility = VISIBLE
            val packUp = resources.getDrawable(R.drawable.icon_open)
            // setCompoundDrawables draws nothing without bounds, so the icon is first sized to its
            // minimum width and height.
            packUp.setBounds(0, 0, packUp.minimumWidth, packUp.minimumHeight)
            findViewById<TextView>(R.id.tv_instructions_title).setCompoundDrawables(
                null,
                null,
                packUp,
                null
            )
        } else {
            findViewById<TextView>(R.id.tv_instructions_content).visibility = GONE
            val packUp = resources.getDrawable(R.drawable.icon_pack_up)
            packUp.setBounds(0, 0, packUp.minimumWidth, packUp.minimumHeight)
            findViewById<TextView>(R.id.tv_instructions_title).setCompoundDrawables(
                null,
                null,
                packUp,
                null
            )
        }
    }

    fun setShowDivider(state: Int) {
        // The state goes straight to visibility, so callers must pass VISIBLE, INVISIBLE or GONE.
        findViewById<View>(R.id.v_instructions_divider).visibility = state
    }
}
