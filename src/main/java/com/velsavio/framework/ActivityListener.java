/*
 * Declares the callbacks a plug-in can receive. The tests expect the activity to call each one on
 * every registered listener, in the order they were added, with the arguments it was given.
 */
package com.velsavio.framework;

import android.content.Intent;
import android.os.Bundle;

/**
 * Lifecycle callbacks that the activity hands on to plug-ins.
 */
public interface ActivityListener {
    void onDestroy();

    void onResume();

    void onPause();

    void onStart();

    void onStop();

    void onRestart();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onWindowFocusChanged(boolean hasFocus);

    void onLowMemory();

    void onSaveInstanceState(Bundle outState);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
