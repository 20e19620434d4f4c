// Stand-in for the AdView ad SDK's InitConfiguration (com.kyview): the SDK's set-up options.
package com.kyview;

import android.content.Context;

public class InitConfiguration {
    private InitConfiguration() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public InitConfiguration build() {
            return new InitConfiguration();
        }
    }
}
