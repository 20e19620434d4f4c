/*
 * Describes one delivery address: province, city and area names, a free-text addressInfo, the
 * recipient's realName and phone, an addressId and an isDefault flag. Every field is a String,
 * stored and returned as given with no format checks. The class does not extend AppBaseBean.
 * AddressDefaultBean carries one of these records and AddressListBean carries a list of them.
 */
package com.dravovel.xlyt.Api.mall;

import java.io.Serializable;

public class AddressBean implements Serializable {

    private String provinceName;
    private String cityName;
    private String areaName;
    private String realName;
    private String phone;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text and decide what a
     * null means.
     */
    private String isDefault;
    private String addressInfo;
    /**
     * Null until set, so a record without an id cannot be matched to a stored address by id.
     */
    private String addressId;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
