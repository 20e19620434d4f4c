/*
 * Holds the parsed contact_info.json: a list of ContactInfo entries, each pairing a flavor name
 * with the phone number and email shown for it.
 */
package com.dravovel.xlyt.module.mine.setting.about;

import java.util.List;

/**
 * The contact details of each app flavor, read from the contact_info.json asset.
 */
public class ContactInfoListBean {
    /**
     * Null when the JSON has no contactInfoList field.
     */
    private List<ContactInfo> contactInfoList;

    public List<ContactInfo> getContactInfoList() {
        return contactInfoList;
    }

    public void setContactInfoList(List<ContactInfo> contactInfoList) {
        this.contactInfoList = contactInfoList;
    }

    /**
     * Plain fields filled from one list entry; the flavor value tells which app flavor the phone
     * and email apply to.
     */
    public static class ContactInfo {
        private String flavor;
        private String phone;
        private String email;

        public String getFlavor() {
            return flavor;
        }

        public void setFlavor(String flavor) {
            this.flavor = flavor;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
