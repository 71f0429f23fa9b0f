/*
 * Assembles a background-work runtime from a Context and a configuration. extraCallbackWithResult
 * creates the task executor first, because the work database is built on that executor's executor.
 * It then creates trackers and a processor, asks the createSchedulers function for the scheduler
 * list, and bundles everything into an M5. extraCallback is that scheduler factory and returns
 * exactly two schedulers.
 */
package o;

import android.content.Context;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class apply {

    public static final M5 extraCallbackWithResult(Context context, I1ExternalSyntheticLambda0 configuration) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(configuration, "");
        V taskExecutor = (V) new U8(configuration.onUnminimized());
        Context applicationContext = context.getApplicationContext();
        getGroupOfPlatformPermission.onActivityResized(applicationContext, "");
        U7 executor = taskExecutor.onActivityResized();
        getGroupOfPlatformPermission.onActivityResized(executor, "");
        // Uses the application context rather than the caller's context. The last argument comes
        // from the workmanager_test_configuration boolean resource.
        androidx.work.impl.WorkDatabase workDatabase = androidx.work.impl.WorkDatabase.onActivityLayout.ICustomTabsCallback(applicationContext, (Executor) executor, configuration.extraCallback(), context.getResources().getBoolean(it.prima.R.bool.workmanager_test_configuration));
        Context applicationContext2 = context.getApplicationContext();
        getGroupOfPlatformPermission.onActivityResized(applicationContext2, "");
        Q5 trackers = new Q5(applicationContext2, taskExecutor, null, null, null, null, 60, null);
        Context applicationContext3 = context.getApplicationContext();
        // The processor takes the database, so it must be created after the database.
        L4 processor = new L4(applicationContext3, configuration, taskExecutor, workDatabase);
        setInstallerPackageName createSchedulers = apply$onActivityResized.extraCallback;
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(configuration, "");
        getGroupOfPlatformPermission.extraCallback(taskExecutor, "");
        getGroupOfPlatformPermission.extraCallback(workDatabase, "");
        getGroupOfPlatformPermission.extraCallback(trackers, "");
        getGroupOfPlatformPermission.extraCallback(processor, "");
        getGroupOfPlatformPermission.extraCallback(createSchedulers, "");
        // Calls through apply$onActivityResized rather than calling extraCallback directly; both
        // produce the same two-element list.
        java.util.List list = (java.util.List) createSchedulers.extraCallbackWithResult(context, configuration, taskExecutor, workDatabase, trackers, processor);
        Context applicationContext4 = context.getApplicationContext();
        return new M5(applicationContext4, configuration, taskExecutor, workDatabase, list, processor, trackers);
    }

    public static final java.util.List extraCallback(Context context, I1ExternalSyntheticLambda0 configuration, V taskExecutor, androidx.work.impl.WorkDatabase workDatabase, Q5 trackers, L4 processor) {
        L4a[] schedulers = new L4a[2];
        L4a scheduler = L5.ICustomTabsCallback(context, workDatabase, configuration);
        getGroupOfPlatformPermission.onActivityResized(scheduler, "");
        schedulers[0] = scheduler;
        M4b launcher = (M4b) new M4a(processor, taskExecutor);
        // The second scheduler gets a launcher that wraps the processor and task executor, plus
        // the same trackers instance that later goes into M5.
        schedulers[1] = new N1(context, configuration, trackers, processor, launcher, taskExecutor);
        getGroupOfPlatformPermission.extraCallback(schedulers, "");
        getGroupOfPlatformPermission.extraCallback(schedulers, "");
        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove schedulers.
        java.util.List asList = Arrays.asList(schedulers);
        getGroupOfPlatformPermission.onActivityResized(asList, "");
        return asList;
    }
}
