/*
 * An entry whose extra is untyped. CountriesSelectView shows the extra through String.valueOf, so
 * a null extra appears as "null".
 */
package com.cretin.tools.cityselect.model;

import java.io.Serializable;

/**
 * One selectable entry: its shown name and whatever the caller attached to it.
 */
public class CityModel implements Serializable {
    private String cityName;
    private Object extra;

    public CityModel(String cityName, Object extra) {
        this.cityName = cityName;
        this.extra = extra;
    }

    public String getCityName() {
        return cityName;
    }

    public Object getExtra() {
        return extra;
    }
}
