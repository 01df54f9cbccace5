/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package com.velsavio.battlebreak;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.velsavio.battlebreak.permission.C2D_MESSAGE";
    }
}
