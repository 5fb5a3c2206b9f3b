/*
 * Provides a tab title for MagicIndicator's CommonNavigator by inflating tab_view and keeping its
 * tv_content TextView. When the tab is selected the text takes the selected color at 18sp, and
 * when deselected it takes the normal color at 16sp. The four getContent methods report the extent
 * of the text, not of the whole view, so the navigator can size an indicator to the label.
 * Horizontal values add getLeft(), while vertical ones are measured from this view's own top. Both
 * colors stay 0 until their setters are called, so set them before the navigator first calls
 * onSelected or onDeselected.
 */
package com.pelmerio.app_ui_base.magic_indicator.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmerio.app_ui_base.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class PagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;

    private TextView contentView;

    public PagerTitleView(Context context) {
        super(context, null);
        init(context);
    }


    private void init(Context context) {
        // Inflating without a parent drops the layout params on tab_view's root element, and
        // addView supplies defaults instead.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_view, null);

        contentView = view.findViewById(R.id.tv_content);
        addView(view);
        contentView.setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        contentView.setTextColor(mSelectedColor);
       contentView.setTextSize(18.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        contentView.setTextColor(mNormalColor);
        contentView.setTextSize(16.0f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }


    @Override
    public int getContentLeft() {

        // Measures only the longest line, chosen by character count, with the first one kept on
        // ties, and centers that width in the view. For example, left 100, width 80 and line width
        // 40 give 100 + 40 - 20 = 120.
        Rect bounds = new Rect();
        String contentString="";
        if(contentView.getText().toString().contains("\n")) {//判断是否有"\n",如果有需要取出最大长度的一行
            String[] contentStrings = contentView.getText().toString().split("\\n");//根据“\n”分割成字符串数组

            for(String tmpContent:contentStrings){
                if(tmpContent.length()>contentString.length()){//如果下一行文本长度大于上一行
                    contentString=tmpContent;//替换内容
                }
            }
        }else{//没有"\n",则 取当前的完整内容

            contentString=contentView.getText().toString();
        }
        // For empty text the bounds width is 0, so left and right both return the horizontal
        // center.
        contentView.getPaint().getTextBounds(contentString, 0, contentString.length(), bounds);
        int contentWidth = bounds.width();

        return getLeft() + (getWidth() / 2)  - (contentWidth / 2);


    }

    @Override
    public int getContentTop() {
        // Uses font metrics instead of glyph bounds, so the height is the same for any text. For
        // example, height 60 and a metrics span of 24 give top 18 and bottom 42.
        Paint.FontMetrics metrics =  contentView.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top ;

        return (int) (getHeight() / 2 - contentHeight / 2);

    }

    @Override
    public int getContentRight() {
        Rect bounds = new Rect();
        String contentString="";
        if(contentView.getText().toString().contains("\n")) {//判断是否有"\n",如果有需要取出最大长度的一行
            String[] contentStrings = contentView.getText().toString().split("\\n");//根据“\n”分割成字符串数组

            for(String tmpContent:contentStrings){
                if(tmpContent.length()>contentString.length()){//如果下一行文本长度大于上一行
                    contentString=tmpContent;//替换内容
                }
            }
        }else{//没有"\n",则 取当前的完整内容

            contentString=contentView.getText().toString();
        }
        contentView.getPaint().getTextBounds(contentString, 0, contentString.length(), bounds);
        int contentWidth = bounds.width();

        // Mirrors getContentLeft: with the same numbers it returns 100 + 40 + 20 = 160.
        return getLeft()+ (getWidth() / 2)   + (contentWidth/2 );
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics =  contentView.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top ;
        return (int) (getHeight() / 2 + contentHeight/2 );
    }


    public TextView getTextView() {
        return contentView;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    /**
     * The color is only stored here and reaches the text on the next onSelected call.
     */
    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
