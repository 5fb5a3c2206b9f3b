/*
 * Shows CityInfoModel rows as area names in a RecyclerView and marks the row whose sort id is "*"
 * with a check icon and a highlight color. The caller's list is kept by reference. Each row gets a
 * NormalHolder that binding fills, and taps on the name go to the listener from
 * setItemClickListener, which is read at tap time.
 */
package com.cretin.tools.cityselect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cretin.tools.cityselect.R;
import com.cretin.tools.cityselect.callback.OnItemClickListener;
import com.cretin.tools.cityselect.model.CityInfoModel;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<MainAdapter.BaseViewHolder> {
    private List<CityInfoModel> mDatas;
    private Context mContext;
    private OnItemClickListener itemClickListener;

    public AreaAdapter(Context context, List<CityInfoModel> beans) {
        this.mDatas = beans;
        this.mContext = context;
    }

    @Override
    public MainAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_area, parent, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(final MainAdapter.BaseViewHolder holder, final int position) {
        CityInfoModel bean = mDatas.get(position);
        // The cast relies on onCreateViewHolder only ever returning a NormalHolder, whatever the
        // view type.
        NormalHolder holders = ((NormalHolder) holder);
        holders.tvContent.setText(bean.getCityName());
        // Both branches set the icon and the color because holders are recycled: "*" shows the
        // icon with #FF6A5B text, while any other id, such as "B", hides it with #666666 text.
        if ("*".equals(bean.getSortId())) {
            holders.imgCheck.setVisibility(View.VISIBLE);
            holders.tvContent.setTextColor(Color.parseColor("#FF6A5B"));
        }else {
            holders.imgCheck.setVisibility(View.GONE);
            holders.tvContent.setTextColor(Color.parseColor("#666666"));
        }
        holders.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // This uses the position captured at bind time, so a list changed without
                    // notifying the adapter can yield the wrong item or an out-of-range index.
                    itemClickListener.onItemClick(mDatas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the methods that read mDatas directly are not reached
        // with it.
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getType();
    }

    //内容类型的 holder
    private class NormalHolder extends MainAdapter.BaseViewHolder {

        TextView tvContent;
        TextView tvAreaKey;
        ImageView imgCheck;

        public NormalHolder(View itemView) {
            super(itemView);

            tvContent = itemView.findViewById(R.id.tv_city);
            tvAreaKey = itemView.findViewById(R.id.tv_city_key);
            imgCheck = itemView.findViewById(R.id.img_check);

        }
    }

    //holder 的基类
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);

        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
