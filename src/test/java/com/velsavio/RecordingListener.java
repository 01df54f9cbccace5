/*
 * A test listener that logs each callback as its own name, then the callback's name and arguments.
 * Several instances can share one log to show the order of delivery across listeners.
 */
package com.velsavio;

import android.content.Intent;
import android.os.Bundle;

import com.velsavio.framework.ActivityListener;

import java.util.Arrays;
import java.util.List;

/** Writes its name, each callback and its arguments into a shared log. */
class RecordingListener implements ActivityListener {
    private final String name;
    /**
     * A shared list, not copied, so every listener built on it appends to the same sequence.
     */
    private final List<Object> log;

    RecordingListener(String name, List<Object> log) {
        this.name = name;
        this.log = log;
    }

    /**
     * Appends each argument as its own entry, with ints boxed. onActivityResult(1, 2, data) adds
     * five entries: the name, "onActivityResult", 1, 2, data. An array passed next to other
     * arguments stays a single entry.
     */
    private void record(Object... call) {
        log.add(name);
        log.addAll(Arrays.asList(call));
    }

    @Override public void onDestroy() { record("onDestroy"); }
    @Override public void onResume() { record("onResume"); }
    @Override public void onPause() { record("onPause"); }
    @Override public void onStart() { record("onStart"); }
    @Override public void onStop() { record("onStop"); }
    @Override public void onRestart() { record("onRestart"); }
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { record("onActivityResult", requestCode, resultCode, data); }
    @Override public void onNewIntent(Intent intent) { record("onNewIntent", intent); }
    @Override public void onWindowFocusChanged(boolean hasFocus) { record("onWindowFocusChanged", hasFocus); }
    @Override public void onLowMemory() { record("onLowMemory"); }
    @Override public void onSaveInstanceState(Bundle outState) { record("onSaveInstanceState", outState); }
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { record("onRequestPermissionsResult", requestCode, permissions, grantResults); }
}
