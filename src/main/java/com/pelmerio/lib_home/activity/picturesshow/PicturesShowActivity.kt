/*
 * Shows a full-screen, swipeable gallery of the image URLs passed in the intent's "data" bundle.
 * It has a page indicator and a back button pushed below the status bar. initView builds one
 * zoomable PhotoView per URL and hands the list to PicturesShowAdapter on the SwitchViewPager. A
 * page-change listener keeps the indicator text in step, and tapping any picture closes the
 * activity.
 */
package com.pelmerio.lib_home.activity.picturesshow

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.photoview.PhotoView
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.picturesshow.adapter.PicturesShowAdapter
import com.pelmerio.lib_home.databinding.ActivityPicturesShowBinding

class PicturesShowActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityPicturesShowBinding
    /**
     * Assigned only inside the bundle branch of initView, before the page listener that reads its
     * count is registered.
     */
    private lateinit var adapter: PicturesShowAdapter
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pictures_show)
        binding.setActivity(this)
    }

    override fun setBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initView() {
        // Push the back button below the status bar once it has been laid out
        findViewById<ImageView>(R.id.img_back).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Before the first measure the height is 0, and returning here keeps the listener
                // registered for a later layout pass.
                if (findViewById<ImageView>(R.id.img_back).height == 0) {
                    return
                }
                // The listener is removed before the margin changes, so statusBarHeight is added
                // once even though the new params cause another layout.
                findViewById<ImageView>(R.id.img_back)!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params = (findViewById<ImageView>(R.id.img_back).layoutParams as RelativeLayout.LayoutParams)
                params.topMargin += statusBarHeight
                findViewById<ImageView>(R.id.img_back).layoutParams = params
            }
        })
        // Without a data bundle nothing is built, and the pager and indicator stay empty.
        if (intent != null && intent.getBundleExtra("data") != null) {
            // The !! makes a bundle without pic_list throw here.
            val picList = intent.getBundleExtra("data")!!.getStringArrayList("pic_list")!!
            val currentPosition = intent.getBundleExtra("data")!!.getInt("position", 0)
            val photoList = ArrayList<View>()
            picList.forEach { item ->
                PhotoView(this).let {
                    // -1 is MATCH_PARENT in both directions, so each photo fills its page.
                    it.layoutParams = ViewGroup.LayoutParams(-1, -1)
                    Glide.with(this).load(item).into(it)
                    it.setOnClickListener {
                        finish()
                    }
                    photoList.add(it)
                }
            }
            adapter = PicturesShowAdapter(photoList)
            findViewById<SwitchViewPager>(R.id.svp_show_pic).adapter = adapter
            findViewById<SwitchViewPager>(R.id.svp_show_pic).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Converts to a 1-based position, e.g. index 2 of five pictures shows "3/5".
                    findViewById<RadiusTextView>(R.id.rtv_indicator).text = "${position + 1}/${adapter.count}"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            findViewById<SwitchViewPager>(R.id.svp_show_pic).setCurrentItem(currentPosition)
            // The indicator is set directly here so it is filled even when no page change is
            // reported, as when currentPosition is 0.
            findViewById<RadiusTextView>(R.id.rtv_indicator).text = "${currentPosition + 1}/${photoList.size}"
        }
    }


}
