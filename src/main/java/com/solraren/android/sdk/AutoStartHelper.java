package com.solraren.android.sdk;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.solraren.android.core.features.logging.Logger;

import o.getGroupOfPlatformPermission;
import o.getTargetOverlayableName;
import o.isVirtualPreload;

/**
 * Reads the autostart switch from the application's manifest meta-data.
 */
public final class AutoStartHelper {
    public static final getTargetOverlayableName logger;

    // Defaults to enabled when the manifest flag is missing or cannot be read.
    public static boolean isAutoStartEnabled(Context context) {
        boolean enabled = true;
        getGroupOfPlatformPermission.extraCallback(context, "");
        try {
            int i = Build.VERSION.SDK_INT;
            PackageItemInfo applicationInfo;
            // API 33 added the ApplicationInfoFlags overload, while older releases take an int.
            // Flag 128 asks for meta-data, which is read below.
            if (i >= 33) {
                applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.ApplicationInfoFlags.of(128L));
            } else {
                applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            }
            getGroupOfPlatformPermission.onActivityResized(applicationInfo, "");
            Bundle metaData = applicationInfo.metaData;
            // A missing meta-data bundle or key keeps autostart enabled.
            if (metaData != null) {
                enabled = metaData.getBoolean("com.solraren.android.autostart", true);
            }
        } catch (Exception e) {
            ((Logger) logger.onActivityLayout()).i("Failed to get autostart flag in manifest: %s", e);
        }
        return enabled;
    }

    static {
        // The logger is wrapped once at class load from the factory singleton.
        AutoStartLoggerFactory autoStartLoggerFactory = AutoStartLoggerFactory.INSTANCE;
        getGroupOfPlatformPermission.extraCallback(autoStartLoggerFactory, "");
        logger = (getTargetOverlayableName) new isVirtualPreload<>(autoStartLoggerFactory, null, 2, null);
    }
}
