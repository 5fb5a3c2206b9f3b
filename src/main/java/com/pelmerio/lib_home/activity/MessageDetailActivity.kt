/*
 * Shows one message: the id from the incoming bundle goes to HomeModel.messageCarouselDetail, and
 * the returned title, time and body fill three text views, with the body scrollable inside its own
 * view.
 */
package com.pelmerio.lib_home.activity

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ActivityMessageDetailBinding

/**
 * 消息详情
 */
class MessageDetailActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityMessageDetailBinding

    private var messageId: String = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail)
        binding.activity = this
    }


    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Without a "message_id" entry the id stays empty, and that empty id is still sent with
        // the detail request.
        messageId = bundle.getString("message_id", "")
    }


    override fun initView() {
        findViewById<TextView>(R.id.tv_content).movementMethod = ScrollingMovementMethod.getInstance()
    }


    override fun initData() {
        super.initData()
        // A null result leaves the views untouched; title and time are parsed as HTML, while the
        // content is set as plain text.
        homeModel?.messageCarouselDetail(messageId,  {
            it?.let { it ->
                findViewById<TextView>(R.id.tv_title).text = Html.fromHtml(it.bulletin_title)
                findViewById<TextView>(R.id.tv_time).text = Html.fromHtml(it.create_time)
                findViewById<TextView>(R.id.tv_content).text = it.bulletin_content
            }
        })
    }


}
