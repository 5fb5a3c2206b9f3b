/*
 * Shows one pager tab title as a single-line, centered text that turns larger and takes the
 * selected color when its tab is chosen, then smaller with the normal color when it is left. The
 * indicator library reads the four getContent methods to fit its indicator to the text; they
 * center the measured text width and the font's line height in the view. The callbacks use the
 * colors from the setters, so those should be set before the first selection.
 */
package com.pelmerio.me.activity.coupons.titles;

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

public class CouponsTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    private TextView contentView;

    /**
     * Both colors start at 0, which as ARGB is fully transparent, so text given either one stays
     * invisible until a setter has run.
     */
    protected int mSelectedColor;
    protected int mNormalColor;

    public CouponsTitleView(Context context) {
        super(context, null);
        init(context);
    }

    private void init(Context context) {
        // Inflating with a null root drops the layout root's own parameters; addView then gives it
        // FrameLayout's default, matching the parent in width and height.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_coupons_view, null);
        contentView = view.findViewById(R.id.tv_content);
        addView(view);

        contentView.setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 12);
        contentView.setPadding(padding, 0, padding, 0);
        contentView.setSingleLine();
        contentView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        contentView.setTextColor(mSelectedColor);
        // Size is in sp, and the 18 against 16 sp switch also changes the width that
        // getContentLeft and getContentRight measure, so the indicator follows the larger text.
        contentView.setTextSize(18.0F);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        contentView.setTextColor(mNormalColor);
        contentView.setTextSize(16.0F);
    }

    /**
     * Left empty, so nothing blends during a swipe; the change lands only in onSelected and
     * onDeselected.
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
        if (contentView.getText().toString().contains("\n")) {
            //多行时取最长的一行
            String[] lines = contentView.getText().toString().split("\\n");
            targetText = "";
            for (String line : lines) {
                // Longest by character count, not by drawn width; when lengths tie the first line
                // wins.
                if (line.length() > targetText.length()) {
                    targetText = line;
                }
            }
        } else {
            targetText = contentView.getText().toString();
        }
        contentView.getPaint().getTextBounds(targetText, 0, targetText.length(), bound);
        int width = bound.width();
        // Centers the text width in parent coordinates: left 100, width 200 and text 60 give 100 +
        // 100 - 30 = 170; empty text has width 0 and yields the center.
        return getLeft() + getWidth() / 2 - width / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = contentView.getPaint().getFontMetrics();
        // bottom minus top spans the font's whole line; top -20 and bottom 5 give 25, so in a view
        // 50 high this returns (int)(25 - 12.5) = 12, measured from this view's own top.
        float contentHeight = metrics.bottom - metrics.top;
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
        return getLeft() + getWidth() / 2 + width / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = contentView.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Same half line added instead: 25 + 12.5 truncates to 37.
        return (int) (getHeight() / 2 + contentHeight / 2f);
    }


    public TextView getTextView() {
        return contentView;
    }


    public int getSelectedColor() {
        return mSelectedColor;
    }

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
