/*
 * Base Unity activity that records when it was created and exposes static helpers callable without
 * an instance. The helpers reach the current Unity activity to query focus, pause, resume or quit
 * the Unity player, read the package version and default locale, and drive immersive mode. The
 * immersive helpers work as a pair: one sets the full-screen flags, and the other installs a
 * listener that sets them again on each visibility change. The helpers that cast assume
 * UnityPlayer.currentActivity is a GameActivity.
 */
package com.velsavio;

import android.annotation.TargetApi;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.unity3d.player.UnityPlayer;
import com.werplay.activityhelper.UnityPlayerActivity;

import java.util.Locale;

public class GameActivity extends UnityPlayerActivity {
    /**
     * Milliseconds since device boot at the moment onCreate ran; stays 0 until then.
     */
    protected long bootTime = 0;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bootTime = SystemClock.elapsedRealtime();
    }


    public static boolean unityHasFocus() {
        UnityPlayer up = ((GameActivity)UnityPlayer.currentActivity).mUnityPlayer;
        // True only when the Unity view holds input focus and its window holds window focus.
        return up.hasFocus() && up.hasWindowFocus();
    }

    public static void unityPause() {
        ((GameActivity)UnityPlayer.currentActivity).mUnityPlayer.pause();
    }

    public static void unityResume() {
        ((GameActivity)UnityPlayer.currentActivity).mUnityPlayer.resume();
    }

    public static void unityQuit() {
        ((GameActivity)UnityPlayer.currentActivity).mUnityPlayer.quit();
    }

    public static String getVersionName() throws PackageManager.NameNotFoundException {
        // Flags of 0 request no extra package details; a missing package reaches the caller as
        // NameNotFoundException.
        final PackageInfo info = UnityPlayer.currentActivity.getPackageManager().getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
        return info.versionName;
    }

    public static int getVersionCode() throws PackageManager.NameNotFoundException {
        final PackageInfo info = UnityPlayer.currentActivity.getPackageManager().getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
        return info.versionCode;
    }

    public static String getLocaleLanguage()
    {
        // Formatted as language plus optional country, for example "en_US".
        return Locale.getDefault().toString();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void SetImmersiveModeFlag()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // Hides the navigation and status bars, lays content out behind them, and uses sticky
            // immersive mode so bars swiped into view hide again on their own.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            UnityPlayer.currentActivity.getWindow().getDecorView().setSystemUiVisibility( uiOptions );
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void SetSystemVisibilityChangeListener()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            UnityPlayer.currentActivity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener()
                    {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility)
                        {
                            SetImmersiveModeFlag();
                        }
                    });
        }
    }

    public static float GetRealtimeSinceApplicationLaunch()
    {
        // Converts milliseconds to seconds: with elapsedRealtime 125000 and bootTime 5000, the
        // result is 120000 * 0.001 = 120.0; if bootTime is still 0, the result is the time since
        // device boot.
        return (SystemClock.elapsedRealtime() - ((GameActivity)UnityPlayer.currentActivity).bootTime) * 0.001f;
    }
}
