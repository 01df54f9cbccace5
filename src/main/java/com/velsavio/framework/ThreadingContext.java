/*
 * Names the thread that VelsavioFacilitator.queueEvent runs a command on.
 */
package com.velsavio.framework;

/**
 * The thread a queued command runs on.
 */
public enum ThreadingContext {
    UiThread
}
