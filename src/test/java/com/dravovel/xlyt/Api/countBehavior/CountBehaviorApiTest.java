/*
 * Logs in and opens MainActivitys. It then polls the reports recorded in BackendStandIn.store()
 * for up to 5000 ms, looking for an app-use report of type "2" carrying the signed-in user's id.
 */
package com.dravovel.xlyt.Api.countBehavior;

import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendStandIn;

import static org.junit.Assert.assertTrue;

/** Opening the main screen reports the app use, with the signed-in user, to the behaviour server. */
@RunWith(RobolectricTestRunner.class)
public class CountBehaviorApiTest {

    @Test
    public void mainScreenReportsTheAppUse() {
        AppDriver.login();
        Robolectric.buildActivity(MainActivitys.class).setup();
        String user = UserInfo.getBase().getAppUserId();
        long end = System.currentTimeMillis() + 5000;
        boolean found = false;
        // The report may arrive after setup returns, so the loop settles for 100 and rescans
        // instead of checking once. The deadline ends the wait when nothing matches.
        while (!found && System.currentTimeMillis() < end) {
            AppDriver.settle(100);
            // Reads a copy of the list, so the scan never walks the live collection while reports
            // may still be added.
            for (Map<String, Object> r : new ArrayList<>(BackendStandIn.store().reports)) {
                found |= "/behaviour/app".equals(r.get("path")) && "2".equals(r.get("type")) && user.equals(r.get("userId"));
            }
        }
        assertTrue("no app-use report for " + user, found);
    }
}
