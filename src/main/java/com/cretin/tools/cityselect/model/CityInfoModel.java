/*
 * A row record whose values are fixed in the constructor and only read back through getters, so a
 * changed row needs a new instance.
 */
package com.cretin.tools.cityselect.model;

/**
 * One row of a select list: the entry, its name and the key shown beside it ("*" marks the
 * selected entry of an area list).
 */
public class CityInfoModel {
    /**
     * The select views in this package always pass 0 here.
     */
    private int type;
    private String cityName;
    private String sortId;
    private CityModel cityModel;

    public CityInfoModel(int type, String cityName, String sortId, CityModel cityModel) {
        this.type = type;
        this.cityName = cityName;
        this.sortId = sortId;
        this.cityModel = cityModel;
    }

    public int getType() {
        return type;
    }

    public String getCityName() {
        return cityName;
    }

    public String getSortId() {
        return sortId;
    }

    public CityModel getCityModel() {
        return cityModel;
    }
}
