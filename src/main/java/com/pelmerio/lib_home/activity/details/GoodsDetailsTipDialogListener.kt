/*
 * TipDialog listener whose cancel and ok handlers both do nothing.
 */
package com.pelmerio.lib_home.activity.details

import com.pelmerio.app_base.dialog.TipDialog

class GoodsDetailsTipDialogListener : TipDialog.SelectorListener {
    override fun cancel() {
    }

    override fun ok() {
    }
}
