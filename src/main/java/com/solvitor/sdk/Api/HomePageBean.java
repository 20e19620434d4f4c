/*
 * Reply bean of TestApi's home-page request; TestApi reads only the common rt/des head.
 */
package com.solvitor.sdk.Api;

import com.solvitor.sdk.net.BaseBean;

public class HomePageBean extends BaseBean {
}
