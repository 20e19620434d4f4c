/*
 * Groups broadcast entries by city: con is a list of MapCityBean, and each city carries its name,
 * its id and its own list of MapBroadcastBean. Lists are stored and returned by reference, and any
 * of them can be null until set. A two-level walk over con and then each broadcastList therefore
 * needs a null check at both levels.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class MapRadioListBean extends AppBaseBean implements Serializable {

    private List<MapCityBean> con;

    public List<MapCityBean> getCon() {
        return con;
    }

    public void setCon(List<MapCityBean> con) {
        this.con = con;
    }

    public static class MapCityBean implements Serializable {

        private List<MapBroadcastBean> broadcastList;
        private String cityName;
        private String cityId;

        public List<MapBroadcastBean> getBroadcastList() {
            return broadcastList;
        }

        public void setBroadcastList(List<MapBroadcastBean> broadcastList) {
            this.broadcastList = broadcastList;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }
    }
}
