/*
 * A complete area list: the constructor sets up a vertical layout, an AreaAdapter over the view's
 * own list, and a tap forwarder, so callers only bind data and set a listener. bindData rebuilds
 * the list in place and refreshes the whole adapter. Taps come back to the listener as the row's
 * CityModel.
 */
package com.cretin.tools.cityselect.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cretin.tools.cityselect.adapter.AreaAdapter;
import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.callback.OnItemClickListener;
import com.cretin.tools.cityselect.model.CityInfoModel;
import com.cretin.tools.cityselect.model.CityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Area list of a select dialog; the entry equal to the current one is keyed "*" (shown checked).
 */
public class AreaSelectView extends RecyclerView {
    private final List<CityInfoModel> datas = new ArrayList<>();
    private OnCitySelectListener listener;

    public AreaSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        AreaAdapter adapter = new AreaAdapter(context, datas);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(CityInfoModel model) {
                if (listener != null) {
                    // The listener is read at tap time, so one set after construction still works;
                    // with none set, taps are ignored.
                    listener.onCitySelect(model.getCityModel());
                }
            }
        });
        setAdapter(adapter);
    }

    public void bindData(List<CityModel> cities, List<CityModel> hotCities, CityModel current) {
        datas.clear();
        // hotCities may be null, but cities below must not be.
        if (hotCities != null) {
            for (CityModel city : hotCities) {
                // Hot entries are never marked, even when one of them is the current entry.
                datas.add(new CityInfoModel(0, city.getCityName(), "", city));
            }
        }
        for (CityModel city : cities) {
            // Matching is by identity (==), so only the very instance passed as current gets "*";
            // an equal copy does not.
            datas.add(new CityInfoModel(0, city.getCityName(), city == current ? "*" : "", city));
        }
        // The whole list is redrawn, since rows may have been added, removed or re-keyed.
        getAdapter().notifyDataSetChanged();
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.listener = listener;
    }
}
