/*
 * One tab cell: an inflated layout with a title, an icon and a count badge. HomeTabLayout calls
 * its setters to label, highlight and badge the tab.
 */
package com.pelmerio.app_base.view.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelmerio.app_base.R
import com.pelmerio.app_base.view.radiu.RadiusTextView

class HomeTabView : FrameLayout{

    private lateinit var view: View
    private lateinit var msgView: TextView
    private lateinit var iconView: ImageView
    private lateinit var numberView: RadiusTextView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    private fun initView(context: Context){
        // Inflated without a parent and then added, so the frame's default layout params apply to
        // it.
        view = LayoutInflater.from(context).inflate(R.layout.tab_view_home, null)
        msgView = view.findViewById(R.id.tv_tab_msg)
        iconView = view.findViewById(R.id.img_tab_icon)
        numberView = view.findViewById(R.id.tv_number)
        addView(view)
    }

    fun setTabMsg(msg:String){
        msgView.text = msg
    }

    fun setTabMsgColor(color:Int){
        msgView.setTextColor(color)
    }

    /**
     * size is in scaled pixels, as the TextView textSize property sets it.
     */
    fun setTabMsgSize(size:Float){
        msgView.textSize = size
    }

    fun setNumber(number: Int){
        // Zero or negative hides the badge; counts above 99 show as 99+, so 150 shows 99+ and 42
        // shows 42.
        if(number <= 0){
            numberView.text = ""
            numberView.visibility = View.GONE
        }else{
            val showNumber = if(number <= 99) number.toString() else "99+"
            numberView.text = ""+showNumber
            numberView.visibility = View.VISIBLE
        }
    }

    fun setTabIcon(drawable: Drawable){
        iconView.setImageDrawable(drawable)
    }
}
