/*
 * Province, city and district tree for a picker: each province lists its cities, and each city
 * lists district names. Only the province implements IPickerViewData, and its getPickerViewText
 * returns the province name as the shown label.
 */
package com.luck.xiaomengoil.netdata;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省及其下的市
 */
public class ProvinceCityBean implements IPickerViewData {

    private String name;//省名
    private List<CityBean> cityList;//市

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * 市及其下的区县
     */
    public static class CityBean {

        private String name;//市名
        private List<String> area;//区县

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
