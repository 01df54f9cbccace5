/*
 * Checks GameActivity's static helpers that game scripts call, on an activity built under
 * Robolectric. They cover player focus, forwarded pause, resume and quit, the version, the locale
 * string, and seconds since launch.
 */
package com.velsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    @Test
    public void unityPlayerHasFocusOnlyWithWindowFocusAndGetsControlCalls() {
        // visible does not give window focus, so unityHasFocus stays false until
        // windowFocusChanged(true).
        ActivityController<BattleBreakActivity> controller =
                Robolectric.buildActivity(BattleBreakActivity.class).create().start().resume().visible();
        assertFalse(GameActivity.unityHasFocus());
        controller.windowFocusChanged(true);
        assertTrue(GameActivity.unityHasFocus());

        // These calls reach the stub player, which only logs under the tag UnityPlayer. The log is
        // read back in order to prove that each call went through once.
        GameActivity.unityPause();
        GameActivity.unityResume();
        GameActivity.unityQuit();
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            calls.add(item.msg);
        }
        assertEquals(List.of("pause", "resume", "quit"), calls);
    }

    @Test
    public void scriptsReadVersionLocaleAndTimeSinceLaunch() throws Exception {
        Robolectric.buildActivity(BattleBreakActivity.class).setup();
        assertEquals("1.0", GameActivity.getVersionName());
        assertEquals(1, GameActivity.getVersionCode());

        Locale before = Locale.getDefault();
        // The result joins language and country with an underscore. The default locale is restored
        // in finally so other tests keep it.
        Locale.setDefault(Locale.CANADA_FRENCH);
        try {
            assertEquals("fr_CA", GameActivity.getLocaleLanguage());
        } finally {
            Locale.setDefault(before);
        }

        float start = GameActivity.GetRealtimeSinceApplicationLaunch();
        // Moving the clock 2500 ms must add 2.5 to the result, so the value is in seconds, checked
        // to within 0.001.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        assertEquals(2.5f, GameActivity.GetRealtimeSinceApplicationLaunch() - start, 0.001f);
    }
}
