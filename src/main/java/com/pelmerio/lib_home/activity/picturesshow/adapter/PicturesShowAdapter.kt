/*
 * Shows a fixed list of prebuilt views as ViewPager pages, adding a page's view when needed and
 * removing it when dropped.
 */
package com.pelmerio.lib_home.activity.picturesshow.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class PicturesShowAdapter(private val list: ArrayList<View>) : PagerAdapter() {
    override fun getCount(): Int {
        return  list.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(list[position])
    }

    /**
     * The view itself is returned as the page key, which is why isViewFromObject only compares the
     * two for equality.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(list[position])
        return list[position]
    }
}
