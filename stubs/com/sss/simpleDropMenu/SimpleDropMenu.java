// Stand-in for SimpleDropMenu (com.sss.simpleDropMenu), not served by any registry:
// a row of tabs; tapping a tab opens its menu view below the row (tapping again closes it).
package com.sss.simpleDropMenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sss.simpleDropMenu.bean.TabMenuBean;

import java.util.List;

public class SimpleDropMenu extends LinearLayout {
    private final LinearLayout tabs;
    private final FrameLayout menus;
    private int openIndex = -1;

    public SimpleDropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        menus = new FrameLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(menus, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDropDownMenu(List<TabMenuBean> tabMenus, List<View> menuViews, View contentView) {
        tabs.removeAllViews();
        menus.removeAllViews();
        for (int i = 0; i < tabMenus.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabMenus.get(i).getText());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            if (tabMenus.get(i).isCanDropDown()) {
                tab.setOnClickListener(v -> {
                    if (openIndex == index) {
                        closeAllMenu();
                    } else {
                        openMenu(index);
                    }
                });
            }
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        for (View menu : menuViews) {
            menu.setVisibility(GONE);
            menus.addView(menu);
        }
        if (contentView != null) {
            addView(contentView);
        }
    }

    private void openMenu(int index) {
        closeAllMenu();
        if (index < menus.getChildCount()) {
            menus.getChildAt(index).setVisibility(VISIBLE);
            openIndex = index;
        }
    }

    public boolean isMenuOpen() {
        return openIndex != -1;
    }

    public void closeAllMenu() {
        for (int i = 0; i < menus.getChildCount(); i++) {
            menus.getChildAt(i).setVisibility(GONE);
        }
        openIndex = -1;
    }

    public void setMenuTabText(int index, String text) {
        if (index < tabs.getChildCount()) {
            ((TextView) tabs.getChildAt(index)).setText(text);
        }
    }
}
