/*
 * Posted when a delivery address is chosen or created, carrying that address.
 */
package com.dravovel.xlyt.events;

/**
 * Every field is a String with no checks, so values arrive exactly as the sender set them, and
 * unset fields read as null.
 */
public class SelectAddressEvent {
    private String addressId;
    private String name;
    private String phone;
    private String address;
    /**
     * A String rather than a boolean, so readers must compare it against the text the sender uses
     * for a default address.
     */
    private String isDefault;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
