// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
// a row of the adapter's tab titles with its indicator drawn over them; the selected tab is told so.
// In adjust mode the titles share the width; otherwise they keep theirs and the row scrolls sideways.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private LinearLayout titleContainer;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private int leftPadding;
    private int rightPadding;
    private int selected;
    private boolean adjustMode;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * Builds the row at once and registers a fresh observer whenever the adapter differs, without
     * unregistering it from the old adapter; the library returns early for the same adapter, moves
     * its one observer across, and lays the titles out only once attached to a MagicIndicator.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != adapter) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }
        this.adapter = adapter;
        removeAllViews();
        titleContainer = new LinearLayout(getContext());
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        for (int i = 0; i < adapter.getCount(); i++) {
            // In adjust mode the titles share the whole width equally.
            titleContainer.addView((View) adapter.getTitleView(getContext(), i), adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Titles and indicator share one frame; out of adjust mode that frame scrolls sideways.
        FrameLayout strip = this;
        scrollView = null;
        if (!adjustMode) {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            strip = new FrameLayout(getContext());
            scrollView.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        strip.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            strip.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(0);
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    /** Rebuilds the titles and the indicator from the adapter, e.g. after its count or titles changed. */
    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) {
            int keep = selected;
            setAdapter(adapter);
            if (keep < adapter.getCount()) {
                onPageSelected(keep);
            }
        }
    }

    /**
     * Empty here, so the titles and the indicator change only on selection; the library moves the
     * indicator and calls onEnter and onLeave on the titles while the pager is dragged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToSelected();
    }

    /** Scrolls the strip (out of adjust mode) just far enough that the selected title shows whole. */
    private void scrollToSelected() {
        if (scrollView == null || selected >= titleContainer.getChildCount()) {
            return;
        }
        View title = titleContainer.getChildAt(selected);
        if (title.getRight() > scrollView.getScrollX() + scrollView.getWidth()) {
            scrollView.scrollTo(title.getRight() - scrollView.getWidth(), 0);
        } else if (title.getLeft() < scrollView.getScrollX()) {
            scrollView.scrollTo(title.getLeft(), 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        scrollToSelected();
        if (indicator == null) {
            return;
        }
        List<Rect> positions = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            positions.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        indicator.onPositionDataProvide(positions);
        indicator.onPageSelected(selected);
    }
}
