/*
 * Lists CityInfoModel rows in a RecyclerView, showing each city name with its sort id as a key
 * beside it. Each row gets a NormalHolder that binding fills. Taps on the name go to the listener
 * from setItemClickListener, which is checked at tap time, so it may be set or replaced after
 * binding.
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

public class CityAdapter extends RecyclerView.Adapter<MainAdapter.BaseViewHolder> {
    private List<CityInfoModel> mDatas;
    private Context mContext;
    private OnItemClickListener itemClickListener;

    public CityAdapter(Context context, List<CityInfoModel> beans) {
        this.mDatas = beans;
        this.mContext = context;
    }

    @Override
    public MainAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_city, parent, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(final MainAdapter.BaseViewHolder holder, final int position) {
        CityInfoModel bean = mDatas.get(position);
        // The cast relies on onCreateViewHolder always returning a NormalHolder, whatever the view
        // type.
        NormalHolder holders = ((NormalHolder) holder);
        holders.tvContent.setText(bean.getCityName());
        holders.tvAreaKey.setText(bean.getSortId());
        holders.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // This reads the list at the position captured when the row was bound; if the
                    // list changed since then without a rebind, a different or missing item is
                    // looked up.
                    itemClickListener.onItemClick(mDatas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type only separates recycled holders into pools, because onCreateViewHolder
        // ignores it.
        return mDatas.get(position).getType();
    }

    //内容类型的 holder
    private class NormalHolder extends MainAdapter.BaseViewHolder {

        TextView tvContent;
        TextView tvAreaKey;

        public NormalHolder(View itemView) {
            super(itemView);

            tvContent = itemView.findViewById(R.id.tv_city);
            tvAreaKey = itemView.findViewById(R.id.tv_city_key);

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
