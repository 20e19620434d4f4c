// Stand-in for the AdHub ad SDK's NativeAdListener (com.hubcloud.adhubsdk): the outcome of a native ad request.
package com.hubcloud.adhubsdk;

public interface NativeAdListener {
    void onAdLoaded(NativeAdResponse response);

    void onAdFailed(int errorCode);
}
