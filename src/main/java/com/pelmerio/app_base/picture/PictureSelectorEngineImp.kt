/*
 * Supplies PictureSelector with the app's image engine and a result listener when it rebuilds its
 * settings. The engine is the shared GlideEngine instance, so every rebuild reuses one object.
 */
package com.pelmerio.app_base.picture

import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * What PictureSelector takes from the application when its own settings were lost (process recreated).
 */
class PictureSelectorEngineImp : PictureSelectorEngine {

    override fun createEngine(): ImageEngine {
        return GlideEngine.createGlideEngine()
    }

    /**
     * The app takes its pictures through onActivityResult (forResult), never through this listener.
     */
    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia> {
        return object : OnResultCallbackListener<LocalMedia> {
            /**
             * Both callbacks are empty, so results and cancellations that arrive here are dropped.
             */
            override fun onResult(result: MutableList<LocalMedia>?) {}

            override fun onCancel() {}
        }
    }
}
