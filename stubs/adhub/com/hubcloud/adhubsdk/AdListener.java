// Stand-in for the AdHub ad SDK's AdListener (com.hubcloud.adhubsdk): the events of a splash ad.
package com.hubcloud.adhubsdk;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdShown() {
    }

    public void onAdFailedToLoad(int errCode) {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
