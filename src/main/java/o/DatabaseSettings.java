/*
 * Holds the full, immutable set of options for opening a database: context, file or asset source,
 * migrations, executors, callbacks and type converters, all fixed at construction. The constructor
 * passes eight of its arguments to getGroupOfPlatformPermission.extraCallback, then copies every
 * argument into a field unchanged. Its one piece of logic, isMigrationRequired, combines
 * allowDowngrade, fallbackToDestructiveMigration and the private destructiveMigrationFrom set to
 * give a yes or no answer for a single version step.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseSettings {
    public final String assetPath;
    public final java.util.List<B5> autoMigrations;
    public final boolean allowDowngrade;
    public final B0.ICustomTabsCallback callback;
    public final boolean initialized;
    public final Context context;
    public final C5c.onActivityResized databaseConfig;
    public final File databaseFile;
    public final boolean fallbackToDestructiveMigration;
    /**
     * Versions listed here are exempt from the destructive fallback in isMigrationRequired; a null
     * set means no version is exempt.
     */
    private final Set<Integer> destructiveMigrationFrom;
    public final Callable<InputStream> inputStreamCallable;
    public final Intent intent;
    public final java.util.List<B0.onActivityLayout> migrations;
    public final String name;
    public final B0.onMessageChannelReady openCallback;
    public final Executor queryExecutor;
    public final boolean requireMigration;
    public final B0.extraCallback migrationContainer;
    public final Executor transactionExecutor;
    public final java.util.List<Object> typeConverters;

    public DatabaseSettings(Context context, String assetPath, C5c.onActivityResized databaseConfig, B0.ICustomTabsCallback callback, java.util.List<? extends B0.onActivityLayout> migrations, boolean requireMigration, B0.extraCallback migrationContainer, Executor queryExecutor, Executor transactionExecutor, Intent intent, boolean fallbackToDestructiveMigration, boolean allowDowngrade, Set<Integer> destructiveMigrationFrom, String name, File databaseFile, Callable<InputStream> inputStreamCallable, B0.onMessageChannelReady openCallback, java.util.List<? extends Object> typeConverters, java.util.List<? extends B5> autoMigrations) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(databaseConfig, "");
        getGroupOfPlatformPermission.extraCallback(callback, "");
        getGroupOfPlatformPermission.extraCallback(migrationContainer, "");
        getGroupOfPlatformPermission.extraCallback(queryExecutor, "");
        getGroupOfPlatformPermission.extraCallback(transactionExecutor, "");
        getGroupOfPlatformPermission.extraCallback(typeConverters, "");
        getGroupOfPlatformPermission.extraCallback(autoMigrations, "");
        this.context = context;
        this.assetPath = assetPath;
        this.databaseConfig = databaseConfig;
        this.callback = callback;
        // The unchecked cast only narrows the wildcard type, so the field holds the caller's own
        // list object and later changes to that list show through here.
        this.migrations = (java.util.List<B0.onActivityLayout>) migrations;
        this.requireMigration = requireMigration;
        this.migrationContainer = migrationContainer;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.intent = intent;
        this.fallbackToDestructiveMigration = fallbackToDestructiveMigration;
        this.allowDowngrade = allowDowngrade;
        this.destructiveMigrationFrom = destructiveMigrationFrom;
        this.name = name;
        this.databaseFile = databaseFile;
        this.inputStreamCallable = inputStreamCallable;
        this.openCallback = openCallback;
        this.typeConverters = (java.util.List<Object>) typeConverters;
        this.autoMigrations = (java.util.List<B5>) autoMigrations;
        // The field is final and set only here, so it is always false for objects built through
        // this constructor.
        this.initialized = false;
    }

    /**
     * Returns false right away for a downgrade (fromVersion > toVersion) when allowDowngrade is
     * set. Otherwise it returns true only if fallbackToDestructiveMigration is on and fromVersion
     * is not in destructiveMigrationFrom. Example: going from 3 to 5 with the fallback on and the
     * set {3} gives false, while the set {2} or a null set gives true. Going from 5 to 3 with
     * allowDowngrade gives false whatever the other flags are.
     */
    public final boolean isMigrationRequired(int fromVersion, int toVersion) {
        boolean z = false;
        if (fromVersion <= toVersion || !this.allowDowngrade) {
            if (this.fallbackToDestructiveMigration) {
                Set<Integer> set = this.destructiveMigrationFrom;
                if (set == null || !set.contains(Integer.valueOf(fromVersion))) {
                    z = true;
                }
            }
            return z;
        }
        return false;
    }
}
