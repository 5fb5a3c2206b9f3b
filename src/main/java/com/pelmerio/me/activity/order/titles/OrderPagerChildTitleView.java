/*
 * Shows one tab title of a nested order pager: a single-line centered text that takes the selected
 * color and a highlight background when chosen, and the normal color with no background when left.
 * The indicator library calls the four getContent methods to place its indicator; left and right
 * center the measured text in parent coordinates, while top and bottom center the font's line
 * height in this view. Colors come from the setters and are read only inside the selection
 * callbacks.
 */
package com.pelmerio.me.activity.order.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmerio.me.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class OrderPagerChildTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    private TextView contentView;

    protected int mSelectedColor;
    protected int mNormalColor;

    public OrderPagerChildTitleView(Context context) {
        super(context, null);
        init(context);
    }

    private void init(Context context) {
        // With a null root the layout's root parameters are not applied; addView gives the
        // inflated view FrameLayout's default of filling this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_order_child_view, null);
        contentView = view.findViewById(R.id.tv_content);
        addView(view);

        contentView.setGravity(Gravity.CENTER);
        // 12 dp in pixels for this screen, e.g. 36 px at density 3.0, set on the text view so its
        // background covers the padding too.
        int padding = UIUtil.dip2px(context, 12);
        contentView.setPadding(padding, 0, padding, 0);
        contentView.setSingleLine();
        contentView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        contentView.setTextColor(mSelectedColor);
        // The drawable goes on the text view, not the frame, so the highlight spans the text plus
        // its 12 dp side padding.
        contentView.setBackgroundResource(R.drawable.bg_selected_order_tab);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        contentView.setTextColor(mNormalColor);
        // Clearing the background is what removes the highlight; without it a tab once selected
        // would keep it after deselection.
        contentView.setBackground(null);
    }

    /**
     * Empty, so the tab switches color and background at once rather than fading during a swipe.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String targetText;
        // getText keeps raw newlines even though setSingleLine shows one line, so this branch can
        // still run.
        if (contentView.getText().toString().contains("\n")) {
            //多行时取最长的一行
            String[] lines = contentView.getText().toString().split("\\n");
            targetText = "";
            for (String line : lines) {
                if (line.length() > targetText.length()) {
                    // Strict greater-than keeps the first of several equally long lines; length is
                    // counted in characters, not pixels.
                    targetText = line;
                }
            }
        } else {
            targetText = contentView.getText().toString();
        }
        // getTextBounds gives the tight box around the drawn glyphs, so padding and the background
        // do not widen it.
        contentView.getPaint().getTextBounds(targetText, 0, targetText.length(), bound);
        int width = bound.width();
        // Integer halves truncate: left 40, width 120 and text 51 give 40 + 60 - 25 = 75.
        return getLeft() + getWidth() / 2 - width / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = contentView.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // With top -18 and bottom 4 the line is 22 high; in a 40 high view this gives (int)(20 -
        // 11) = 9, from the view's own top, as getTop() is not added.
        return (int) (getHeight() / 2 - contentHeight / 2f);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String targetText;
        if (contentView.getText().toString().contains("\n")) {
            //多行时取最长的一行
            String[] lines = contentView.getText().toString().split("\\n");
            targetText = "";
            for (String line : lines) {
                if (line.length() > targetText.length()) {
                    targetText = line;
                }
            }
        } else {
            targetText = contentView.getText().toString();
        }
        contentView.getPaint().getTextBounds(targetText, 0, targetText.length(), bound);
        int width = bound.width();
        // Same example as getContentLeft gives 40 + 60 + 25 = 125.
        return getLeft() + getWidth() / 2 + width / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = contentView.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // The same example gives (int)(20 + 11) = 31.
        return (int) (getHeight() / 2 + contentHeight / 2f);
    }


    public TextView getTextView() {
        return contentView;
    }


    public int getSelectedColor() {
        return mSelectedColor;
    }

    /**
     * Takes effect on the next onSelected, not on a tab already showing the selected state.
     */
    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }
}
