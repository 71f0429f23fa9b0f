package com.solraren.android.sdk;

import com.solraren.android.core.features.logging.Logger;

import o.getCreatedMillis;
import o.getPermissionGroupInfo;

/**
 * A singleton whose invoke builds the "AutoStartHelper" logger. Each call returns a new Logger.
 */
public final class AutoStartLoggerFactory extends getPermissionGroupInfo implements getCreatedMillis {
    public static final AutoStartLoggerFactory INSTANCE = new AutoStartLoggerFactory();

    public AutoStartLoggerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Logger("AutoStartHelper");
    }
}
