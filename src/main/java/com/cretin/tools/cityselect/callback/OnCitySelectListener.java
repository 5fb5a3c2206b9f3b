/*
 * Receives the entry chosen in any of the select views.
 */
package com.cretin.tools.cityselect.callback;

import com.cretin.tools.cityselect.model.CityModel;

public interface OnCitySelectListener {
    void onCitySelect(CityModel model);
}
