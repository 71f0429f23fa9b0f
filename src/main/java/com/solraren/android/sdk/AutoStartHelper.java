/*
 * Reads a boolean autostart flag from the app's manifest meta-data and falls back to true. Any
 * failure during the lookup is logged through a Logger that AutoStartLoggerFactory creates on
 * first use.
 */
package com.solraren.android.sdk;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.solraren.android.core.features.logging.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AutoStartHelper {
    /**
     * Built lazily from AutoStartLoggerFactory.INSTANCE in the static initializer, so no Logger is
     * created unless a lookup actually fails.
     */
    public static final Lazy<Logger> logger;

    // Defaults to enabled when the manifest flag is missing or cannot be read.
    public static boolean isAutoStartEnabled(Context context) {
        boolean enabled = true;
        Intrinsics.checkNotNullParameter(context, "");
        try {
            int i = Build.VERSION.SDK_INT;
            PackageItemInfo applicationInfo;
            // API 33 added the ApplicationInfoFlags overload, while older releases take an int.
            if (i >= 33) {
                applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
            } else {
                applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            }
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "");
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                // With the bundle present but the key absent, the default of true applies, so only
                // an explicit false in the manifest turns autostart off.
                enabled = metaData.getBoolean("com.solraren.android.autostart", true);
            }
        } catch (Exception e) {
            // A NameNotFoundException or any other exception is swallowed here, and the method
            // returns the initial true.
            logger.getValue().i("Failed to get autostart flag in manifest: %s", e);
        }
        return enabled;
    }

    static {
        AutoStartLoggerFactory autoStartLoggerFactory = AutoStartLoggerFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(autoStartLoggerFactory, "");
        logger = LazyKt.lazy(autoStartLoggerFactory);
    }
}
