/*
 * Holds the list as given and a single change callback. On every rebuild TagFlowLayout reads
 * getCount and calls getView for each position; the owner triggers a rebuild with
 * notifyDataChanged after changing the list.
 */
package com.pelmerio.app_base.view.flowlayout.adapter;

import android.view.View;

import com.pelmerio.app_base.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * Supplies the tags of a TagFlowLayout from a list; a null list gives no tags.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;
    private Runnable onDataChangedListener;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        // TagFlowLayout only asks for positions below getCount, so a null list is never read here.
        return data.get(position);
    }

    public void setOnDataChangedListener(Runnable onDataChangedListener) {
        this.onDataChangedListener = onDataChangedListener;
    }

    /**
     * Rebuilds every tag of the layout showing this adapter.
     */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.run();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
