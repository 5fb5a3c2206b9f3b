/*
 * A plain FrameLayout that can only be built from code, since it has just the context constructor.
 */
package com.pelmerio.app_base.view.flowlayout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame TagFlowLayout puts around each view its adapter returns; the tag's own view is child 0.
 */
public class TagView extends FrameLayout {

    public TagView(Context context) {
        super(context);
    }
}
