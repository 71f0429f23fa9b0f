/*
 * Asks a bound remote service for update info on one package and passes a callback that settles
 * errorCompleter's task. A remote failure is logged, and the same task fails instead.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

final class RequestUpdateInfoTask extends RemoteTask {
    private UpdateServiceClient radii;
    private String packageName;
    private TaskCompleter errorCompleter;

    /**
     * The first completer goes to the base task. The second receives the outcome, through the
     * callback or through the failure path.
     */
    RequestUpdateInfoTask(UpdateServiceClient client, TaskCompleter taskCompleter, String str, TaskCompleter taskCompleter2) {
        super(taskCompleter);
        this.radii = client;
        this.packageName = str;
        this.errorCompleter = taskCompleter2;
    }

    @Override
    public final void execute() {
        try {
            // execute assumes the connection holds an UpdateService; any other type throws
            // ClassCastException at the cast.
            IInterface service = this.radii.connection.service;
            ((UpdateService) service).sendBundle(this.radii.callerPackage, UpdateServiceClient.access$600(this.radii, this.packageName), new UpdateInfoCallback(this.radii, this.errorCompleter, this.packageName));
        } catch (RemoteException e) {
            PlayLogger logger = UpdateServiceClient.logger;
            Object[] objArr = {this.packageName};
            // Level 6 is Log.ERROR; the message is formatted only when that level is loggable.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(logger.prefix, "requestUpdateInfo(%s)", objArr), e);
            }
            this.errorCompleter.task.fail(new RuntimeException(e));
        }
    }
}
