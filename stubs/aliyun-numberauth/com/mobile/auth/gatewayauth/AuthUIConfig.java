// Stand-in for Aliyun one-tap number login's AuthUIConfig (com.mobile.auth.gatewayauth): the look of the login page (its settings are kept by name; no page is shown).
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each setting in a map under its setter's name and never reads any of them back; no login
 * page is drawn, so unlike the library's config none of these settings changes how anything looks.
 */
public class AuthUIConfig {
    private final Map<String, Object> settings;

    private AuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> s = new HashMap<>();

        private Builder put(String key, Object value) {
            s.put(key, value);
            return this;
        }

        public Builder setPrivacyBefore(String text) {
            return put("privacyBefore", text);
        }

        public Builder setPrivacyConectTexts(String[] texts) {
            return put("privacyConectTexts", texts);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("appPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("appPrivacyTwo", new String[]{name, url});
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return put("appPrivacyColor", new int[]{baseColor, protocolColor});
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return put("vendorPrivacyPrefix", prefix);
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return put("vendorPrivacySuffix", suffix);
        }

        public Builder setProtocolGravity(int gravity) {
            return put("protocolGravity", gravity);
        }

        public Builder setLogBtnText(String text) {
            return put("logBtnText", text);
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            return put("logBtnToastHidden", hidden);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            return put("logBtnBackgroundDrawable", drawable);
        }

        public Builder setLogBtnBackgroundPath(String path) {
            return put("logBtnBackgroundPath", path);
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return put("switchAccHidden", hidden);
        }

        public Builder setSwitchAccText(String text) {
            return put("switchAccText", text);
        }

        public Builder setSwitchAccTextColor(int color) {
            return put("switchAccTextColor", color);
        }

        public Builder setStatusBarColor(int color) {
            return put("statusBarColor", color);
        }

        public Builder setLightColor(boolean light) {
            return put("lightColor", light);
        }

        public Builder setNavColor(int color) {
            return put("navColor", color);
        }

        public Builder setNavReturnImgPath(String path) {
            return put("navReturnImgPath", path);
        }

        public Builder setWebNavColor(int color) {
            return put("webNavColor", color);
        }

        public Builder setWebNavReturnImgPath(String path) {
            return put("webNavReturnImgPath", path);
        }

        public Builder setWebNavTextSizeDp(int size) {
            return put("webNavTextSizeDp", size);
        }

        public Builder setPageBackgroundPath(String path) {
            return put("pageBackgroundPath", path);
        }

        public Builder setLogoImgPath(String path) {
            return put("logoImgPath", path);
        }

        public Builder setScreenOrientation(int orientation) {
            return put("screenOrientation", orientation);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(s));
        }
    }
}
