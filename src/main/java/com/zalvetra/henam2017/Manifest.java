/*
 * Holds one app-specific permission name as a compile-time string constant.
 */
package com.zalvetra.henam2017;

public final class Manifest {

    public static final class permission {
        /**
         * Permission name, prefixed with this package's name.
         */
        public static final String C2D_MESSAGE = "com.zalvetra.henam2017.permission.C2D_MESSAGE";
    }
}
