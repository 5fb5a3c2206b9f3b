/*
 * Shows a list of goods comments in a non-scrolling RecyclerView inside an inflated layout, with a
 * "more" image that appears only when the list is long enough. The caller hands over the list
 * through setComments and registers the image's click action through toMore. Both work any time
 * after construction, because the layout is inflated in init.
 */
package com.pelmerio.lib_home.activity.details.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.http.bean.home.GoodsCommentBean
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.details.view.adapter.GoodsCommentsAdapter

class GoodsCommentsView(context: Context) : FrameLayout(context) {

    private lateinit var adapter: GoodsCommentsAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.view_goods_comments, this)

        adapter = GoodsCommentsAdapter()
        // Nested scrolling is turned off so the list lays out in full and lets an outer scrolling
        // container do the scrolling.
        findViewById<RecyclerView>(R.id.rv_comments).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_comments).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_comments).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_comments).adapter = adapter


    }

    fun setComments(it: ArrayList<GoodsCommentBean>) {
        // Empties the adapter and redraws it before the new list goes in.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        adapter.setList(it)

        // With 2 comments the image is hidden, and with 3 or more it is shown.
        if (it.size >= 3) {
            findViewById<ImageView>(R.id.tv_to_comments).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.tv_to_comments).visibility = View.GONE
        }

    }

    /**
     * Each call replaces the earlier click listener on the image.
     */
    fun toMore(click: () -> Unit) {
        findViewById<ImageView>(R.id.tv_to_comments).setOnClickListener {
            click.invoke()
        }
    }
}
