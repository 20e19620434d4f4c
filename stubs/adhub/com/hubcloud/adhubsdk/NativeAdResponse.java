// Stand-in for the AdHub ad SDK's NativeAdResponse (com.hubcloud.adhubsdk): a loaded native ad (never made: there is no ad).
package com.hubcloud.adhubsdk;

import java.util.List;

public interface NativeAdResponse {
    List<String> getImageUrls();
}
