// Stand-in for Aliyun one-tap number login's CustomInterface (com.mobile.auth.gatewayauth): a click on a view added to the login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
