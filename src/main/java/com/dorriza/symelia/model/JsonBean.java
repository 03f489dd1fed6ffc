/*
 * Picker data for three-level place selection: a province holds its cities, and each city holds
 * its areas. getPickerViewText gives the picker the province name, the same value getName returns.
 */
package com.dorriza.symelia.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    private String provinceName;
    private List<CityBean> citylist;

    public String getName() {
        return provinceName;
    }

    public void setName(String name) {
        this.provinceName = name;
    }

    public List<CityBean> getCityList() {
        return citylist;
    }

    public void setCityList(List<CityBean> cityList) {
        this.citylist = cityList;
    }

    @Override
    public String getPickerViewText() {
        //这里返回的数据就是你在这个页面要显示的内容，可以是name、id或者其他。
        return this.provinceName;
    }

    /**
     * City level: a name and its list of areas; getArea and setArea read and write the arealist
     * field.
     */
    public static class CityBean {
        private String cityName;
        private List<CountSeat> arealist;

        public String getName() {
            return cityName;
        }

        public void setName(String name) {
            this.cityName = name;
        }

        public List<CountSeat> getArea() {
            return arealist;
        }

        public void setArea(List<CountSeat> area) {
            this.arealist = area;
        }
    }

    /**
     * Area level, holding only a name.
     */
    public static class CountSeat {
        private String areaName;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

    }
}
