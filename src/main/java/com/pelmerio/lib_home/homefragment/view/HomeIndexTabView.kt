/*
 * A custom frame view for one entry of the home tab grid, filled from a JinGangWeiBean with an
 * image loaded by Glide and a name label.
 */
package com.pelmerio.lib_home.homefragment.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.pelmerio.app_base.http.bean.home.JinGangWeiBean
import com.pelmerio.lib_home.R

//  首页金刚位的view控件
class HomeIndexTabView : FrameLayout {

    constructor(context: Context):super(context)

    /**
     * This runs after the super call, so the child views exist before setData looks them up.
     */
    init {
        //将自定义的组件加载到当前的父组件中
        LayoutInflater.from(context).inflate(R.layout.view_home_index_tab, this)
    }

    fun setData(bean:JinGangWeiBean) {
        Glide.with(context).load(bean.img).into(findViewById<ImageView>(R.id.img_tab_icon))
        findViewById<TextView>(R.id.tv_tab_name).text = bean.name
    }
}
