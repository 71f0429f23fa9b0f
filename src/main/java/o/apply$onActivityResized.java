/*
 * Singleton six-argument function object that forwards untyped arguments to apply.extraCallback.
 * This lets scheduler creation be passed around and called through the setInstallerPackageName
 * interface.
 */
package o;

import android.content.Context;

final class apply$onActivityResized extends getPlatformPermissionsForGroup implements setInstallerPackageName {
    /**
     * Shared stateless instance, read by apply.extraCallbackWithResult when it builds its
     * scheduler list.
     */
    public static final apply$onActivityResized extraCallback = new apply$onActivityResized();

    apply$onActivityResized() {
        // Records arity 6 plus the name and JVM signature of the wrapped static method, in the
        // same argument order that extraCallbackWithResult expects.
        super(6, apply.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);
    }

    @Override // o.setInstallerPackageName
    public final Object extraCallbackWithResult(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Arguments are cast by position, so passing them in another order throws
        // ClassCastException.
        Context context = (Context) obj;
        I1ExternalSyntheticLambda0 configuration = (I1ExternalSyntheticLambda0) obj2;
        V taskExecutor = (V) obj3;
        androidx.work.impl.WorkDatabase workDatabase = (androidx.work.impl.WorkDatabase) obj4;
        Q5 trackers = (Q5) obj5;
        L4 processor = (L4) obj6;
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(configuration, "");
        getGroupOfPlatformPermission.extraCallback(taskExecutor, "");
        getGroupOfPlatformPermission.extraCallback(workDatabase, "");
        getGroupOfPlatformPermission.extraCallback(trackers, "");
        getGroupOfPlatformPermission.extraCallback(processor, "");
        return apply.extraCallback(context, configuration, taskExecutor, workDatabase, trackers, processor);
    }
}
