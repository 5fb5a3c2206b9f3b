// Stand-in for SimpleDropMenu (com.sss.simpleDropMenu), not served by any registry:
// one tab of the drop-down menu: its label and whether it opens a menu.
package com.sss.simpleDropMenu.bean;

public class TabMenuBean {
    private String text;
    private boolean canDropDown;

    public TabMenuBean(String text, boolean canDropDown) {
        this.text = text;
        this.canDropDown = canDropDown;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isCanDropDown() {
        return canDropDown;
    }
}
