/*
 * Holds one process-wide facilitator in a static field. Each set replaces the one before, and
 * getFacilitator returns null until a set happens.
 */
package com.velsavio.framework;

/**
 * Keeps the facilitator the activity registers, for plug-ins to reach it.
 */
public final class Velsavio {
    private static VelsavioFacilitator facilitator;

    private Velsavio() {
    }

    public static void setFacilitator(VelsavioFacilitator facilitator) {
        Velsavio.facilitator = facilitator;
    }

    public static VelsavioFacilitator getFacilitator() {
        return facilitator;
    }
}
