/*
 * Supplies a Logger tagged "AutoStartHelper" as a no-argument Kotlin function, which serves as the
 * lazy initializer for AutoStartHelper.logger.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.features.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AutoStartLoggerFactory extends Lambda<Logger> implements Function0<Logger> {
    public static final AutoStartLoggerFactory INSTANCE = new AutoStartLoggerFactory();

    public AutoStartLoggerFactory() {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
    }

    @Override
    public final Logger invoke() {
        return new Logger("AutoStartHelper");
    }
}
