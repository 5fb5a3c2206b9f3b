/*
 * Placeholder view that only inflates the empty collection layout into itself when built, with no
 * callbacks or state.
 */
package com.pelmerio.app_base.view.empty

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelmerio.app_base.R

class EmptyCollectionView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_no_collection, this)
    }
}
