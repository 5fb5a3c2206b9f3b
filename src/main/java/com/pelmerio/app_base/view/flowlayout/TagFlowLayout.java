/*
 * Builds its children from a TagAdapter. setAdapter registers changeAdapter as the adapter's
 * change callback and runs it once; each run removes every child and adds one TagView per item.
 * childClickable is read only while views are being built, so it takes effect only if set before
 * setAdapter or notifyDataChanged.
 */
package com.pelmerio.app_base.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelmerio.app_base.view.flowlayout.adapter.TagAdapter;

/**
 * FlowLayout filled from a TagAdapter: each tag view is wrapped in a TagView, and a tap on it is
 * reported to the OnTagClickListener with the tag's position. The tags are rebuilt whenever the
 * adapter calls notifyDataChanged.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private boolean childClickable;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // The adapter holds a single callback, so giving it to a second layout moves its updates
        // there.
        adapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * True keeps the tag views' own clickability, so click listeners set on them in getView take
     * the tap; by default a tag view is made non-clickable and the tap goes to the
     * OnTagClickListener.
     */
    public void setChildClickable(boolean childClickable) {
        this.childClickable = childClickable;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView tagView = new TagView(getContext());
            // The frame takes the size and margins the adapter gave the tag.
            if (tag.getLayoutParams() != null) {
                tagView.setLayoutParams(tag.getLayoutParams());
            }
            // The tag then fills its frame. The adapter's params, now on the frame, are turned
            // into margin params by FlowLayout when the frame is added.
            tag.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (!childClickable) {
                // A non-clickable tag does not consume the tap, so the tap reaches the frame's
                // listener.
                tag.setClickable(false);
            }
            tagView.addView(tag);
            addView(tagView);
            final int position = i;
            // The listener is read at tap time, so setting it after setAdapter still works; its
            // boolean result is ignored.
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, this);
                }
            });
        }
    }

    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, and adding 0.5 before
        // truncating gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
