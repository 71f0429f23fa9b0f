package com.solraren.android.sdk;

import android.system.Os;
import android.system.OsConstants;

import lib.LambdaBase;
import lib.NoArgFunction;

public final class ClockTicksProvider extends LambdaBase implements NoArgFunction {
    public static final ClockTicksProvider INSTANCE = new ClockTicksProvider();

    public ClockTicksProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Kernel clock ticks per second, boxed as a Long.
        return Os.sysconf(OsConstants._SC_CLK_TCK);
    }
}
