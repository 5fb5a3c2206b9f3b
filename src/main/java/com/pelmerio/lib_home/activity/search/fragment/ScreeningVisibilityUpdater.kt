/*
 * Acts as a Boolean callback that sets the screening controls in a SearchSiteFragment's view: when
 * true it shows either the screening layout or the all-screening label, depending on the
 * fragment's site, and when false it hides both.
 */
package com.pelmerio.lib_home.activity.search.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmerio.lib_home.R

class ScreeningVisibilityUpdater(private val fragment: SearchSiteFragment) : (Boolean) -> Unit {
    /**
     * Each branch uses view!!, so this throws if called while the fragment has no view.
     */
    override fun invoke(click: Boolean) {
        if (click) {
            // The "all" site shows its own screening label instead of the screening layout
            if (fragment.mSite.paramsValue == "all") {
                fragment.view!!.findViewById<RelativeLayout>(R.id.rl_screening_layout).visibility = View.GONE
                fragment.view!!.findViewById<TextView>(R.id.tv_all_screening).visibility = View.VISIBLE
            } else {
                fragment.view!!.findViewById<RelativeLayout>(R.id.rl_screening_layout).visibility = View.VISIBLE
                fragment.view!!.findViewById<TextView>(R.id.tv_all_screening).visibility = View.GONE
            }
        } else {
            // Hides both controls regardless of mSite.
            fragment.view!!.findViewById<RelativeLayout>(R.id.rl_screening_layout).visibility = View.GONE
            fragment.view!!.findViewById<TextView>(R.id.tv_all_screening).visibility = View.GONE
        }
    }
}
