/*
 * Android activity that relays its lifecycle, result, intent, focus, memory, state-saving and
 * permission callbacks to a set of ActivityListeners. It also acts as the Velsavio facilitator, so
 * framework code can reach the activity, register listeners and post work. In onCreate it turns on
 * immersive mode and registers itself with Velsavio; the start, resume, pause and stop callbacks
 * reapply immersive mode after the superclass runs. The static helpers reach the running instance
 * through UnityPlayer.currentActivity rather than a stored reference, and the casting one assumes
 * that activity is a BattleBreakActivity.
 */
package com.velsavio;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.velsavio.framework.ActivityListener;
import com.velsavio.framework.Velsavio;
import com.velsavio.framework.VelsavioFacilitator;
import com.velsavio.framework.ThreadingContext;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Activity that hands its lifecycle callbacks on to registered ActivityListeners, registers itself
 * as the Velsavio facilitator, and keeps the window immersive.
 */
public class BattleBreakActivity extends GameActivity implements VelsavioFacilitator {
    /**
     * LinkedHashSet dispatches in registration order and ignores a second registration of the same
     * listener, which addListener then reports as false.
     */
    private LinkedHashSet<ActivityListener> activityListeners = new LinkedHashSet<>();


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean addListener(ActivityListener listener) {
        return this.activityListeners.add(listener);
    }

    @Override
    public boolean removeListener(ActivityListener listener) {
        return this.activityListeners.remove(listener);
    }

    @Override
    public void queueEvent(ThreadingContext threadingContext, Runnable command) {
        // Every context, UiThread or not, goes through runOnUiThread, so commands always run on
        // the main thread.
        switch (threadingContext) {
            case UiThread:
                this.runOnUiThread(command);
                break;
            default:
                this.runOnUiThread(command);
        }
    }

    /**
     * Reads the device's ANDROID_ID through the current Unity activity's application context, so
     * it needs no instance but does need UnityPlayer.currentActivity to be set.
     */
    public static String getAndroidId()
    {
        return Settings.Secure.getString(UnityPlayer.currentActivity.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

    }

    /**
     * Puts the activity into immersive mode first, then makes the dialog's window match it; the
     * cast throws ClassCastException if the current Unity activity is not a BattleBreakActivity.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void CopySystemUIVisibility(final Dialog dialog) {
        ((BattleBreakActivity) UnityPlayer.currentActivity).SetImmersiveMode();

        // Below KitKat only the activity's flags are touched and the dialog is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            //Set the same flags status
            dialog.getWindow().getDecorView().setSystemUiVisibility(UnityPlayer.currentActivity.getWindow().getDecorView().getSystemUiVisibility());

            //Set up the ui visibility listener
            dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                // Copies the activity's current flags again on every change, so the dialog does
                // not keep a visibility the activity no longer has.
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Depending on activity that already exists we need to copy system visibility from that one
                    dialog.getWindow().getDecorView().setSystemUiVisibility(UnityPlayer.currentActivity.getWindow().getDecorView().getSystemUiVisibility());
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    void SetImmersiveMode()
    {
        // Flags are set before the listener is installed; the listener then reapplies them
        // whenever the system visibility changes, for example when the user swipes the bars into
        // view.
        SetImmersiveModeFlag();
        SetSystemVisibilityChangeListener();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTheme(android.R.style.Theme_Holo);

        SetImmersiveMode();

        // From here on, framework code reaching Velsavio can get this activity and register
        // ActivityListeners with it.
        Velsavio.setFacilitator(this);
    }

    @Override
    protected void onDestroy() {
        // Iterating a copy lets a listener remove itself or others during its callback without a
        // ConcurrentModificationException; listeners always run before the superclass method.
        for (final ActivityListener listener : new ArrayList<ActivityListener>(this.activityListeners)) {
            listener.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Listeners hear onResume before the superclass resumes, and immersive mode is reapplied
        // after super.onResume so the window is full screen again on return.
        for (final ActivityListener listener : new ArrayList<ActivityListener>(this.activityListeners)) {
            listener.onResume();
        }
        super.onResume();

        SetImmersiveMode();
    }

    @Override
    public void onPause() {
        for (final ActivityListener listener : new ArrayList<ActivityListener>(this.activityListeners)) {
            listener.onPause();
        }
        super.onPause();

        SetImmersiveMode();
    }

    @Override
    protected void onStart() {
        for (final ActivityListener listener : new ArrayList<ActivityListener>(this.activityListeners)) {
            listener.onStart();
        }
        super.onStart();

        SetImmersiveMode();
    }

    @Override
    protected void onStop() {
        for (final ActivityListener listener : new ArrayList<ActivityListener>(this.activityListeners)) {
            listener.onStop();
        }
        super.onStop();

        SetImmersiveMode();
    }

    @Override
    protected void onRestart() {
        // Listeners are notified but immersive mode is not reapplied here; the onStart that
        // follows does that.
        for (final ActivityListener listener : new ArrayList<ActivityListener>(this.activityListeners)) {
            listener.onRestart();
        }
        super.onRestart();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        for (final ActivityListener listener : new ArrayList<ActivityListener>(this.activityListeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        for (final ActivityListener listener : new ArrayList<ActivityListener>(this.activityListeners)) {
            listener.onNewIntent(intent);
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        for (final ActivityListener listener : new ArrayList<ActivityListener>(this.activityListeners)) {
            listener.onWindowFocusChanged(hasFocus);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onLowMemory() {
        // Iterates the live set rather than a copy, so a listener must not add or remove listeners
        // during this call; the same holds for the two callbacks below.
        for (final ActivityListener listener : this.activityListeners) {
            listener.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        for (final ActivityListener listener : this.activityListeners) {
            // Listeners write into outState before the superclass saves its own state.
            listener.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        for (final ActivityListener listener : this.activityListeners) {
            // Listeners see the same arrays the system passed in, before the superclass handles
            // them.
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
}
