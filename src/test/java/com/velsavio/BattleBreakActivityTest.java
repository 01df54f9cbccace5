/*
 * Drives BattleBreakActivity under Robolectric to check launch registration, restoring of system
 * UI flags, listener bookkeeping, callback forwarding, UI-thread queueing, the Android ID and
 * dialog flags. launch keeps the controller in a field so a test can move the same activity
 * through later lifecycle steps. decor always reads UnityPlayer.currentActivity, the last activity
 * to build a player.
 */
package com.velsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.unity3d.player.UnityPlayer;
import com.velsavio.framework.ThreadingContext;
import com.velsavio.framework.Velsavio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BattleBreakActivityTest {
    /**
     * The system UI visibility the decor view must hold. The checks compare this exact value, so
     * any extra or missing flag fails them.
     */
    private static final int IMMERSIVE = 0x1706;

    private ActivityController<BattleBreakActivity> controller;

    /**
     * Resolving the package's launch intent also proves the manifest names BattleBreakActivity as
     * its target. setup runs create, start, post-create, resume and visible.
     */
    private BattleBreakActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.velsavio.battlebreak");
        assertEquals(BattleBreakActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(BattleBreakActivity.class, intent);
        return controller.setup().get();
    }

    private static View decor() {
        // Uses the static that the UnityPlayer constructor sets, so each call follows whichever
        // activity built a player last.
        return UnityPlayer.currentActivity.getWindow().getDecorView();
    }

    @Test
    public void launcherStartsImmersiveActivityRegisteredAsFacilitator() {
        BattleBreakActivity activity = launch();
        assertSame(activity, UnityPlayer.currentActivity);
        assertEquals(IMMERSIVE, decor().getSystemUiVisibility());
        assertSame(activity, Velsavio.getFacilitator());
        assertSame(activity, Velsavio.getFacilitator().getActivity());
    }

    @Test
    public void immersiveFlagsComeBackAfterChangesAndLifecycleSteps() {
        launch();
        // Clearing the flags and dispatching the change stands in for the system leaving immersive
        // mode. The listener must put the value back before the next line, with no looper idling.
        decor().setSystemUiVisibility(0);
        decor().dispatchSystemUiVisibilityChanged(0);
        assertEquals(IMMERSIVE, decor().getSystemUiVisibility());
        for (Runnable step : new Runnable[] {controller::pause, controller::stop, controller::start, controller::resume}) {
            // Each step starts from cleared flags, so pause, stop, start and resume must each
            // restore the value on their own.
            decor().setSystemUiVisibility(0);
            step.run();
            assertEquals(IMMERSIVE, decor().getSystemUiVisibility());
        }
        // Called on their own, as scripts do.
        decor().setOnSystemUiVisibilityChangeListener(null);
        // With the listener removed, only the direct call can restore the flags. The second half
        // checks that reinstalling the listener works again.
        decor().setSystemUiVisibility(0);
        GameActivity.SetImmersiveModeFlag();
        assertEquals(IMMERSIVE, decor().getSystemUiVisibility());
        GameActivity.SetSystemVisibilityChangeListener();
        decor().setSystemUiVisibility(0);
        decor().dispatchSystemUiVisibilityChanged(0);
        assertEquals(IMMERSIVE, decor().getSystemUiVisibility());
    }

    @Test
    public void listenersAreAddedAndRemovedOnce() {
        BattleBreakActivity activity = launch();
        RecordingListener listener = new RecordingListener("a", new ArrayList<>());
        // Registration works like a set: a repeated add returns false, and remove returns true
        // only while the listener is present.
        assertTrue(activity.addListener(listener));
        assertFalse(activity.addListener(listener));
        assertTrue(activity.removeListener(listener));
        assertFalse(activity.removeListener(listener));
    }

    @Test
    public void everyCallbackReachesListenersInOrderWithItsArguments() {
        BattleBreakActivity activity = launch();
        List<Object> log = new ArrayList<>();
        activity.addListener(new RecordingListener("a", log));
        activity.addListener(new RecordingListener("b", log));
        Intent data = new Intent("data");
        Bundle state = new Bundle();
        String[] permissions = {"p"};
        int[] grants = {0};

        // Restart makes the activity emit onRestart, onStart and onResume in that order, as the
        // expected list shows.
        controller.pause().stop().restart().resume();
        activity.onActivityResult(1, 2, data);
        controller.newIntent(data).windowFocusChanged(true);
        activity.onLowMemory();
        activity.onSaveInstanceState(state);
        activity.onRequestPermissionsResult(3, permissions, grants);
        controller.pause().stop().destroy();

        List<Object> expected = new ArrayList<>();
        // Each call appears once per listener in the order they were added, so the log interleaves
        // them. The first call gives a, onPause, b, onPause. The same Intent, Bundle and arrays
        // must come through.
        for (Object[] call : new Object[][] {{"onPause"}, {"onStop"}, {"onRestart"}, {"onStart"}, {"onResume"},
                {"onActivityResult", 1, 2, data}, {"onNewIntent", data}, {"onWindowFocusChanged", true},
                {"onLowMemory"}, {"onSaveInstanceState", state}, {"onRequestPermissionsResult", 3, permissions, grants},
                {"onPause"}, {"onStop"}, {"onDestroy"}}) {
            for (String name : new String[] {"a", "b"}) {
                expected.add(name);
                expected.addAll(Arrays.asList(call));
            }
        }
        assertEquals(expected, log);
    }

    @Test
    public void listenerRemovingItselfDoesNotStopTheNext() {
        BattleBreakActivity activity = launch();
        List<Object> log = new ArrayList<>();
        // Removing itself inside onPause must not skip b. Afterwards only b receives onResume.
        activity.addListener(new RecordingListener("a", log) {
            @Override
            public void onPause() {
                activity.removeListener(this);
                super.onPause();
            }
        });
        activity.addListener(new RecordingListener("b", log));
        controller.pause().resume();
        assertEquals(Arrays.asList("a", "onPause", "b", "onPause", "b", "onResume"), log);
    }

    @Test
    public void queuedEventRunsOnUiThreadFromAnotherThread() throws InterruptedException {
        BattleBreakActivity activity = launch();
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        // join makes sure the command was posted before the check. The paused main looper runs it
        // only when idled.
        Thread other = new Thread(() -> activity.queueEvent(ThreadingContext.UiThread,
                () -> ranOn.set(Thread.currentThread())));
        other.start();
        other.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());
    }

    @Test
    public void androidIdIsTheDevicesSetting() {
        BattleBreakActivity activity = launch();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        assertEquals("0123456789abcdef", BattleBreakActivity.getAndroidId());
    }

    @Test
    public void dialogCopiesTheActivitysFlagsAndFollowsChanges() {
        BattleBreakActivity activity = launch();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        View dialogDecor = dialog.getWindow().getDecorView();
        decor().setSystemUiVisibility(0);
        // Copying must keep the activity's flags, give the dialog the same value, and restore that
        // value after the dialog reports a change.
        BattleBreakActivity.CopySystemUIVisibility(dialog);
        assertEquals(IMMERSIVE, decor().getSystemUiVisibility());
        assertEquals(IMMERSIVE, dialogDecor.getSystemUiVisibility());
        dialogDecor.setSystemUiVisibility(0);
        dialogDecor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(IMMERSIVE, dialogDecor.getSystemUiVisibility());
    }
}
