/*
 * A scanning screen built on the zxing CaptureActivity. It supplies its own layout, limits
 * decoding to QR codes inside a centered scan area, and sends each decoded text to the QR result
 * screen through the routing helper. The scan setup runs after the base initCameraScan, so the
 * base setup is in place before the analyzer and the back button are set.
 */
package com.pelmerio.lib_home.activity

import android.os.Bundle
import android.widget.ImageView
import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R

class QRCodeActivity : CaptureActivity() {
    override fun getLayoutId(): Int = R.layout.activity_qr_code

    override fun initCameraScan() {
        super.initCameraScan()
        val decodeConfig = DecodeConfig()
        // Full-area scanning is off, so only the area set by the 0.8 ratio is decoded, and the
        // zero vertical and horizontal offsets keep that area centered.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0)
        cameraScan
            .setVibrate(true)
            .setNeedAutoZoom(true)
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }

    }

    override fun onScanResultCallback(result: Result?): Boolean {
        val bundle = Bundle()
        // A null result stores a null text, and the result screen's getString default turns that
        // into an empty string.
        bundle.putString("verify_link", result?.text)
        JumpRoutingUtils.jump(
            this, RoutingConfig.MODEL_HOME,RoutingConfig.HOME.ACTIVITY_QR_CODE_RESULT,bundle
        )
        return super.onScanResultCallback(result)
    }


}
