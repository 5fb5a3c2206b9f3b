/*
 * Shows one top order tab: a single-line centered text plus a tip image whose visibility callers
 * switch, with the text recolored when the tab is selected or left. The indicator library reads
 * the getContent methods to fit its indicator to the text; horizontal bounds center the measured
 * text width in parent coordinates and vertical ones center the font's line height inside this
 * view. Selection changes only the color, so the tip stays as setTipState left it whatever the
 * selection.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmerio.me.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class OrderPagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    private TextView contentView;
    private ImageView tip;

    protected int mSelectedColor;
    protected int mNormalColor;
    public OrderPagerTitleView(Context context) {
        super(context, null);
        init(context);
    }

    private void init(Context context) {
        // A null root leaves the layout root without its own parameters; addView gives it
        // FrameLayout's default of matching this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_order_view, null);
        contentView = view.findViewById(R.id.tv_content);
        // The tip image is looked up once and kept; setTipState relies on it being present in this
        // layout.
        tip = view.findViewById(R.id.img_tip);
        addView(view);

        contentView.setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 12);
        // Padding goes on the frame rather than the text, so the text and the tip image both sit
        // inside the 12 dp margins; at density 2.0 that is 24 px per side.
        setPadding(padding, 0, padding, 0);
        contentView.setSingleLine();
        contentView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Only the color changes; size, background and the tip keep their values.
        contentView.setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        contentView.setTextColor(mNormalColor);
    }

    /**
     * Empty, so the color swaps instantly at selection instead of blending while the page moves.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    /**
     * true shows the tip, false hides it; the flag is not stored, so callers must call again
     * whenever the state changes.
     */
    public void setTipState(boolean b){
        if (b){
            tip.setVisibility(VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so the hidden tip takes no layout space.
            tip.setVisibility(GONE);
        }
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String targetText;
        // getText returns the raw text with newlines, so this can be true though the view shows
        // one line.
        if (contentView.getText().toString().contains("\n")) {
            //多行时取最长的一行
            String[] lines = contentView.getText().toString().split("\\n");
            targetText = "";
            for (String line : lines) {
                if (line.length() > targetText.length()) {
                    // Picks the line with most characters; an earlier line wins a tie, and a
                    // shorter line can still be wider when drawn.
                    targetText = line;
                }
            }
        } else {
            targetText = contentView.getText().toString();
        }
        contentView.getPaint().getTextBounds(targetText, 0, targetText.length(), bound);
        int width = bound.width();
        // Uses only the text's tight glyph box, so the tip image never widens it: left 0, width
        // 150 and text 80 give 0 + 75 - 40 = 35.
        return getLeft() + getWidth() / 2 - width / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = contentView.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Line height is bottom minus top; with top -24 and bottom 6 it is 30, so in a 60 high
        // view this is (int)(30 - 15) = 15, from this view's top edge.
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
        // With the getContentLeft example this gives 0 + 75 + 40 = 115; empty text yields left and
        // right both at the center.
        return getLeft() + getWidth() / 2 + width / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = contentView.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Same example gives (int)(30 + 15) = 45; an odd height such as 61 is halved to 30 first.
        return (int) (getHeight() / 2 + contentHeight / 2f);
    }


    public TextView getTextView() {
        return contentView;
    }


    public int getSelectedColor() {
        return mSelectedColor;
    }

    /**
     * Read only in onSelected, so a tab already selected keeps its old color until it is selected
     * again.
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
