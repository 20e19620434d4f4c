/*
 * Models a nested tree. The top bean holds CountryBean entries in districts, each CountryBean
 * holds ProvinceBean entries, each ProvinceBean holds CityBean entries, and each CityBean holds
 * plain AreaBean leaves. All levels inherit name and adcode from AreaBean, and each level declares
 * its own districts field typed for the level below it.
 */
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The administrative divisions (country, province, city, district), each level listing the next
 * one under districts, as the map service returns them. Cached by Util and read by the address
 * pickers.
 */
public class AMapPCABean extends AppBaseBean implements Serializable {

    /**
     * Null until set. Code that walks the tree must check the districts list for null at every
     * level, because no level creates its own list.
     */
    private List<CountryBean> districts;
    private String dateTime;
    private String infocode;
    private String status;

    public List<CountryBean> getDistricts() {
        return districts;
    }

    public void setDistricts(List<CountryBean> districts) {
        this.districts = districts;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getInfocode() {
        return infocode;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One named division with the divisions under it.
     */
    public static class AreaBean implements Serializable {

        private String name;
        private String adcode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }
    }

    /**
     * CountryBean and every class below it inherit Serializable through AreaBean, so the whole
     * tree serializes.
     */
    public static class CountryBean extends AreaBean {

        private List<ProvinceBean> districts;

        public List<ProvinceBean> getDistricts() {
            return districts;
        }

        public void setDistricts(List<ProvinceBean> districts) {
            this.districts = districts;
        }

        public static class ProvinceBean extends AreaBean implements Comparable<ProvinceBean> {

            private List<CityBean> districts;

            public List<CityBean> getDistricts() {
                return districts;
            }

            public void setDistricts(List<CityBean> districts) {
                this.districts = districts;
            }

            /**
             * Provinces sort by their area code, so the picker lists them in code order.
             */
            @Override
            public int compareTo(ProvinceBean o) {
                // String.valueOf turns a null adcode into the text "null" instead of throwing. The
                // comparison is by characters, not by number: "110000" against "120000" gives a
                // negative result, but "9" against "10" gives a positive one, so codes of unequal
                // length do not sort by value.
                return String.valueOf(getAdcode()).compareTo(String.valueOf(o.getAdcode()));
            }

            /**
             * The text the province picker shows.
             */
            public String getPickerViewText() {
                // Returns the name as it is, which is null when no name was set.
                return getName();
            }

            public static class CityBean extends AreaBean {

                /**
                 * The leaves are plain AreaBean, which has no districts field, so the tree stops
                 * at this level.
                 */
                private List<AreaBean> districts;

                public List<AreaBean> getDistricts() {
                    return districts;
                }

                public void setDistricts(List<AreaBean> districts) {
                    this.districts = districts;
                }
            }
        }
    }
}
