/*
 * Updates the picture counter each time the pager settles on a page. It shows a one-based position
 * over the banner's item count.
 */
package com.pelmerio.lib_home.activity.details.view

import androidx.viewpager2.widget.ViewPager2

import com.pelmerio.lib_home.databinding.ViewGoodDetailPictureBinding

class PicturePageChangeCallback(
    private val pictureView: ViewGoodDetailPictureBinding,
    private val view: GoodsDetailsView,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Position 0 of 5 items reads 1/5. bannerVp must be non-null here, or the call throws.
        this.pictureView.setIndicator("${position + 1}/${view.bannerVp!!.data.size}")
    }
}
