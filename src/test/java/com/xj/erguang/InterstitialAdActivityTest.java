/*
 * Drives the interstitial activity under Robolectric through a show, a click and a second show,
 * then checks the order of game messages read back from the log tag "Unity".
 */
package com.xj.erguang;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdActivityTest {
    @Test
    public void adEventsReachUnity() {
        InterstitialAdActivity activity = Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
        activity.showSpot();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        activity.showSpot();
        ShadowLooper.idleMainLooper();
        String sent = "";
        // Strips the receiver and method prefix so only the bracketed messages remain, joined in
        // log order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) sent += item.msg.replace("ClientRoot.DoJMessage", "");
        assertEquals("(load success)(on show)(on click)(on leave)(on hide)(load success)", sent);
    }
}
