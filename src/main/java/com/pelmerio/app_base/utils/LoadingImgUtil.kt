package com.pelmerio.app_base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Both loaders pass the url, even a null one, straight to Glide for the given view; the site
 * loader adds fitCenter, while the other keeps the request's default transformation.
 */
object LoadingImgUtil {

    fun loadImg(context: Context, imageView: ImageView, url: String?) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Site icons are shown whole.
     */
    fun loadSiteImg(context: Context, imageView: ImageView, url: String?) {
        Glide.with(context).load(url).fitCenter().into(imageView)
    }
}
