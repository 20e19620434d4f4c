// WIP(api)
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;
import java.util.List;

public class AMapPCABean extends AppBaseBean implements Serializable {

    private List<AMapPCABean.CountryBean.ProvinceBean> districts;
    private String dateTime;
    private String infocode;
    private String status;

    public List<AMapPCABean.CountryBean.ProvinceBean> getDistricts() {
        return districts;
    }

    public void setDistricts(List<AMapPCABean.CountryBean.ProvinceBean> districts) {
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
}
