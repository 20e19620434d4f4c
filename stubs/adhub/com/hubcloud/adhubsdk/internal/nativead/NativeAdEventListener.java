// Stand-in for the AdHub ad SDK's NativeAdEventListener (com.hubcloud.adhubsdk.internal.nativead): clicks on a shown native ad.
package com.hubcloud.adhubsdk.internal.nativead;

public interface NativeAdEventListener {
    void onAdWasClicked();

    void onAdWillLeaveApplication();
}
