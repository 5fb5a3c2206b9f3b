/*
 * Builds a row of equally weighted HomeTabView tabs from titles and icons and keeps one of them
 * highlighted. setTabList must run before setSelected or setNumber, because both index its
 * children directly. A tap moves the bound ViewPager, and the highlight follows only from that
 * pager's onPageSelected. An optional SelectedListener can veto both by returning false.
 */
package com.pelmerio.app_base.view.tab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.pelmerio.app_base.R
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.tab.listener.SelectedListener

class HomeTabLayout : FrameLayout {


    /**
     * tab集合
     */
    private var modules: Array<String> = arrayOf()

    /**
     * 正常图标集合
     */
    private var defaultIcons: Array<Int> = arrayOf()

    /**
     * 选中图标集合
     */
    private var selectedIcons: Array<Int>? = arrayOf()


    /**
     * 内容布局
     */
    private lateinit var layout: LinearLayout

    /**
     * A value of -1 means no tab is highlighted, so setSelected has nothing to restore.
     */
    private var selectedIndex = -1

    private var viewPager: ViewPager? = null

    fun setListener(listener: SelectedListener) {
        this.listener = listener
    }

    private var listener: SelectedListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflated with no parent and then added, so the frame's default layout params apply.
        layout = LayoutInflater.from(context).inflate(R.layout.tablayout_home, null) as LinearLayout
        addView(layout)
    }


    /**
     * 设置标题
     */
    fun setTabList(msgs: Array<String>, icons: Array<Int>) {
        if (layout.childCount > 0) {
            layout.removeAllViews()
        }
        // Reset because the old children are gone.
        selectedIndex = -1
        defaultIcons = icons
        modules = msgs
        // On a length mismatch the arrays are still stored, but the row stays empty and nothing is
        // selected.
        if (msgs.size != icons.size) {
            Toaster.showCenter("tab的长度和icon的长度不匹配，检查一下后再操作")
            return
        }

        msgs.forEach {
            val view = HomeTabView(context)
            view.setNumber(0)
            view.setTabMsg(it)
            val drawable = ContextCompat.getDrawable(context, icons[msgs.indexOf(it)])
            if (null != drawable) {
                view.setTabIcon(drawable)
            }
            layout.addView(view)

            // Width 0 with weight 1 splits the row equally; for example, four tabs take a quarter
            // each.
            view.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)

            // A tap moves only the pager; with a listener set, it moves only when onSelected
            // returns true.
            view.setOnClickListener { _ ->
                if (listener != null) {
                    if (listener!!.onSelected(msgs.indexOf(it))) {
                        viewPager?.setCurrentItem(msgs.indexOf(it))
                    }
                } else {
                    viewPager?.setCurrentItem(msgs.indexOf(it))
                }

            }
        }
        // The first tab starts highlighted, so msgs must not be empty.
        setSelected(0)

    }

    /**
     * 设置选中图标
     */
    fun setSelectedIcons(icons: Array<Int>) {
        this.selectedIcons = icons
    }

    /**
     * 绑定viewpager
     */
    fun bindViewPager(vp: ViewPager) {
        vp.apply {
            viewPager = this
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Swipes reach the listener here too; if it returns false, the page still changes
                // but the highlight stays where it was.
                override fun onPageSelected(position: Int) {
                    if (listener != null) {
                        if (listener!!.onSelected(position)) {
                            setSelected(position)
                        }
                    } else {
                        setSelected(position)
                    }
                }

            })
        }
    }


    /**
     * index must be a valid child index; the old tab gets black text and its default icon back
     * before the new tab is highlighted.
     */
    fun setSelected(index: Int) {
        //取消上一个
        if (selectedIndex != -1) {
            val lastSelect = layout.getChildAt(selectedIndex) as HomeTabView
            lastSelect.setTabMsgColor(Color.BLACK)
            val icon = ContextCompat.getDrawable(context, defaultIcons[selectedIndex])
            if (null != icon) {
                lastSelect.setTabIcon(icon)
            }
        }

        //选中当前
        selectedIndex = index
        val select = layout.getChildAt(selectedIndex) as HomeTabView

        // Selected icons apply only when their count matches the tabs; for example, two selected
        // icons for three tabs fall back to defaultIcons[index].
        if (null != selectedIcons && selectedIcons!!.isNotEmpty() && selectedIcons!!.size == defaultIcons.size) {
            val icon = ContextCompat.getDrawable(context, selectedIcons!![selectedIndex])
            if (null != icon) {
                select.setTabIcon(icon)
            }
        } else {
            val icon = ContextCompat.getDrawable(context, defaultIcons[selectedIndex])
            if (null != icon) {
                select.setTabIcon(icon)
            }
        }

        select.setTabMsgColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
    }

    /**
     * index must name an existing tab; a number of 0 or less hides its badge.
     */
    fun setNumber(index: Int, number: Int) {
        val lastSelect = layout.getChildAt(index) as HomeTabView
        lastSelect.setNumber(number)
    }


}
