/*
 * Returns the kernel's clock ticks per second from sysconf(_SC_CLK_TCK), boxed as a long, through
 * one shared no-argument function instance.
 */
package com.solraren.android.sdk;

import android.system.Os;
import android.system.OsConstants;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClockTicksProvider extends Lambda implements Function0 {
    public static final ClockTicksProvider INSTANCE = new ClockTicksProvider();

    public ClockTicksProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Os.sysconf(OsConstants._SC_CLK_TCK);
    }
}
