package com.bun.miitmdid.core;

import android.content.Context;

/**
 * Stand-in for the MSA device-identifier library's entry point (the library is not served here).
 * The real one loads its native part here; this one has nothing to load.
 */
public class JLibrary {

    public static void InitEntry(Context context) {
    }
}
