/*
 * Plug-ins reach this through Velsavio.getFacilitator. The tests expect adding a duplicate
 * listener, or removing one that is absent, to return false.
 */
package com.velsavio.framework;

import android.app.Activity;

/**
 * What the activity offers plug-ins: itself, its listener list and a way onto its threads.
 */
public interface VelsavioFacilitator {
    Activity getActivity();

    boolean addListener(ActivityListener listener);

    boolean removeListener(ActivityListener listener);

    void queueEvent(ThreadingContext threadingContext, Runnable command);
}
