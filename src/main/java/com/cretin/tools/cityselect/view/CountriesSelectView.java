/*
 * A complete country list: the constructor sets up a vertical layout, a MainAdapter over the
 * view's own list, and a tap forwarder. bindData refills that list, hot countries first and then
 * the rest, and refreshes the whole adapter. Taps reach the listener as the row's CityModel.
 */
package com.cretin.tools.cityselect.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cretin.tools.cityselect.adapter.MainAdapter;
import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.callback.OnItemClickListener;
import com.cretin.tools.cityselect.model.CityInfoModel;
import com.cretin.tools.cityselect.model.CityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Country list: the hot countries first (key "热门"), then the others, each keyed by its extra.
 */
public class CountriesSelectView extends RecyclerView {
    private final List<CityInfoModel> datas = new ArrayList<>();
    private OnCitySelectListener listener;

    public CountriesSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        MainAdapter adapter = new MainAdapter(context, datas);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(CityInfoModel model) {
                if (listener != null) {
                    // Read at tap time, so a listener set after construction still works; with
                    // none set, taps are dropped.
                    listener.onCitySelect(model.getCityModel());
                }
            }
        });
        setAdapter(adapter);
    }

    public void bindData(List<CityModel> cities, List<CityModel> hotCities, CityModel current) {
        datas.clear();
        // A null hotCities list is skipped, while cities must be non-null for the loop below.
        if (hotCities != null) {
            for (CityModel city : hotCities) {
                datas.add(new CityInfoModel(0, city.getCityName(), "热门", city));
            }
        }
        // An entry in both lists appears twice, once under each key.
        for (CityModel city : cities) {
            // String.valueOf turns a null extra into "null" and an Integer 44 into "44".
            datas.add(new CityInfoModel(0, city.getCityName(), String.valueOf(city.getExtra()), city));
        }
        // Redraws every row, since the list was rebuilt from scratch.
        getAdapter().notifyDataSetChanged();
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.listener = listener;
    }
}
