package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player view. It runs no game: it keeps the current activity,
 * takes focus like any view, and only logs pause, resume and quit.
 */
public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Context context) {
        super(context);
        currentActivity = (Activity) context;
        setFocusable(true);
    }

    /**
     * Only logs here, unlike Unity's player, whose pause suspends the engine.
     */
    public void pause() {
        Log.i("UnityPlayer", "pause");
    }

    public void resume() {
        Log.i("UnityPlayer", "resume");
    }

    public void quit() {
        Log.i("UnityPlayer", "quit");
    }
}
