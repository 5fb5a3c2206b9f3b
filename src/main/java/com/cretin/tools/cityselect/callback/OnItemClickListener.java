/*
 * Receives the tapped row from an adapter before the view unwraps it into its entry.
 */
package com.cretin.tools.cityselect.callback;

import com.cretin.tools.cityselect.model.CityInfoModel;

public interface OnItemClickListener {
    void onItemClick(CityInfoModel model);
}
