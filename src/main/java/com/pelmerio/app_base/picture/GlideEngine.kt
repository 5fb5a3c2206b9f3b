/*
 * Turns PictureSelector's image requests into Glide loads, each tied to the lifecycle of the given
 * context. Every caller shares one lazily built instance through createGlideEngine, and
 * PictureSelectorEngineImp hands out the same one. Plain loads go straight into the image view.
 * The preview load first fetches a bitmap into a custom target, so it can pick the ordinary view
 * or the long-image view once the size is known.
 */
package com.pelmerio.app_base.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image loading through Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so callers racing on the first access still
         * get a single instance.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview: a long image goes to the scaling long-image view, any other to the image view.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // Decoding as a bitmap gives the width and height needed for the long-image test before a
        // view is chosen; the target receives the bitmap instead of Glide filling a view.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                // With no long-image view, every picture takes the ordinary path, so the !! below
                // is only reached when longImageView is set.
                val long = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                imageView.visibility = if (long) View.GONE else View.VISIBLE
                longImageView?.visibility = if (long) View.VISIBLE else View.GONE
                if (long) longImageView!!.setImage(ImageSource.cachedBitmap(resource)) else imageView.setImageBitmap(resource)
            }

            // Nothing to release: the bitmap was already handed to a view.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded at 180 by 180 pixels and cropped to fill, which keeps large
        // images cheap.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells are decoded at 200 by 200 and likewise cropped to fill.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
