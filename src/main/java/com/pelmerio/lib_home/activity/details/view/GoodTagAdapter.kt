/*
 * Turns each condition-state bean into a rounded text tag for the flow layout. It inflates one
 * RadiusTextView per position, labels it with the bean's name and styles it by the style code.
 * Codes 1 to 6 each set a stroke and a text color from fixed resources. Any other code leaves the
 * inflated layout's default look. A new view is built on every call.
 */
package com.pelmerio.lib_home.activity.details.view

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.pelmerio.app_base.http.bean.home.ConditionStateBean
import com.pelmerio.app_base.view.flowlayout.FlowLayout
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.app_base.view.flowlayout.adapter.TagAdapter
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.R

class GoodTagAdapter(
    list: List<ConditionStateBean>,
    private val view: GoodsDetailsView,
    private val tagLayout: TagFlowLayout
) : TagAdapter<ConditionStateBean>(list) {
    override fun getView(parent: FlowLayout?, position: Int, t: ConditionStateBean): View {
        // The tag layout is passed as parent with attachToRoot false, so its layout params apply
        // but the view comes back unattached. The root of view_goods_tag must be a RadiusTextView,
        // or the cast fails.
        val tvTag = LayoutInflater.from(view.context)
            .inflate(R.layout.view_goods_tag, this.tagLayout, false) as RadiusTextView
        tvTag.text = t.name
        // The style is matched as a string. A null or unlisted value skips every branch, and the
        // tag keeps the inflated layout's stroke and text color.
        when (t.style) {
            "1" -> {
                // Codes 1 and 2 give the stroke and the text the same color resource.
                tvTag.delegate.setStrokeColor(
                    ContextCompat.getColor(
                        this.view.context,
                        R.color.color_f14f46
                    )
                )
                // Each branch sets the same stroke width of 1, so codes differ only in their
                // colors.
                tvTag.delegate.strokeWidth = 1
                tvTag.setTextColor(
                    ContextCompat.getColor(
                        this.view.context,
                        R.color.color_f14f46
                    )
                )
            }

            "2" -> {
                tvTag.delegate.setStrokeColor(
                    ContextCompat.getColor(
                        this.view.context,
                        R.color.color_8f6b92
                    )
                )
                tvTag.delegate.strokeWidth = 1
                tvTag.setTextColor(
                    ContextCompat.getColor(
                        this.view.context,
                        R.color.color_8f6b92
                    )
                )
            }

            "3" -> {
                // From code 3 on, the stroke and text colors come from two different resources.
                tvTag.delegate.setStrokeColor(
                    ContextCompat.getColor(
                        this.view.context,
                        R.color.color_dbf6ef
                    )
                )
                tvTag.delegate.strokeWidth = 1
                tvTag.setTextColor(
                    ContextCompat.getColor(
                        this.view.context,
                        R.color.color_469a80
                    )
                )
            }

            "4" -> {
                tvTag.delegate.setStrokeColor(
                    ContextCompat.getColor(
                        this.view.context,
                        R.color.color_deecff
                    )
                )
                tvTag.delegate.strokeWidth = 1
                tvTag.setTextColor(
                    ContextCompat.getColor(
                        this.view.context,
                        R.color.color_537eff
                    )
                )
            }

            "5" -> {
                tvTag.delegate.setStrokeColor(
                    ContextCompat.getColor(
                        this.view.context,
                        R.color.color_ff968c
                    )
                )
                tvTag.delegate.strokeWidth = 1
                tvTag.setTextColor(
                    ContextCompat.getColor(
                        this.view.context,
                        R.color.color_ff6a5b
                    )
                )
            }

            "6" -> {
                // Code 6 repeats code 3's stroke and text colors exactly, so the two tags look the
                // same.
                tvTag.delegate.setStrokeColor(
                    ContextCompat.getColor(
                        this.view.context,
                        R.color.color_dbf6ef
                    )
                )
                tvTag.delegate.strokeWidth = 1
                tvTag.setTextColor(
                    ContextCompat.getColor(
                        this.view.context,
                        R.color.color_469a80
                    )
                )
            }
        }
        // The tag is returned even when no style matched, and it still shows the name.
        return tvTag
    }
}
