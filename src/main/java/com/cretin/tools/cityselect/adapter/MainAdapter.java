/*
 * Binds country rows for CountriesSelectView. Each row shows the entry's name and its key text,
 * and a tap on the name reports the row's CityInfoModel to the listener. The adapter shares the
 * view's own list by reference, so the view edits that list and calls notifyDataSetChanged instead
 * of passing a new one.
 */
package com.cretin.tools.cityselect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cretin.tools.cityselect.R;
import com.cretin.tools.cityselect.callback.OnItemClickListener;
import com.cretin.tools.cityselect.model.CityInfoModel;

import java.util.List;

/**
 * Lists countries: the hot entries first, then all others, each with its key (the calling code).
 */
public class MainAdapter extends RecyclerView.Adapter<MainAdapter.BaseViewHolder> {
    /**
     * Held by reference, not copied. A null list shows no rows.
     */
    private List<CityInfoModel> mDatas;
    private Context mContext;
    private OnItemClickListener itemClickListener;

    public MainAdapter(Context context, List<CityInfoModel> beans) {
        this.mDatas = beans;
        this.mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layout_city, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        final CityInfoModel bean = mDatas.get(position);
        // Views are looked up on every bind because BaseViewHolder keeps no references to them.
        TextView tvContent = holder.itemView.findViewById(R.id.tv_city);
        tvContent.setText(bean.getCityName());
        ((TextView) holder.itemView.findViewById(R.id.tv_city_key)).setText(bean.getSortId());
        // Only the name text is clickable, not the key or the rest of the row. Setting a new
        // listener on each bind keeps a recycled row tied to its current entry.
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still applies.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //holder 的基类
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
