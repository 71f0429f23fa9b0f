/*
 * Reacts to a yes/no answer about a stored selection. On yes, it submits the selection through the
 * activity's controller. On no, it builds a result record from the selection and runs a reporting
 * task on the controller's background worker.
 */
package app;

import android.content.Context;

import com.braintreepayments.api.DropInActivity;

public final class CrashReportHandler implements BooleanResultCallback {
    private DropInActivity activity;
    private Selection crashInfo;

    @Override
    public final void onResult(boolean accepted) {
        DropInActivity dropInActivity = this.activity;
        Selection crashInfo = this.crashInfo;
        // When accepted, the selection goes to onActivityLayout with a SelectionCallback bound to
        // the same activity, and the method returns without building a record.
        if (accepted) {
            dropInActivity.onActivityLayout.submitSelection(dropInActivity, crashInfo, new SelectionCallback(dropInActivity));
            return;
        }
        ResultRecord record = new ResultRecord();
        new SelectionDescriber();
        // Type and description are filled only for a non-null selection, but the selection itself
        // is stored in the record either way.
        if (crashInfo != null) {
            record.type = SelectionDescriber.typeOf(crashInfo);
            record.description = SelectionDescriber.describe(crashInfo);
        }
        record.selection = crashInfo;
        DropInController controller = dropInActivity.onActivityLayout;
        boolean configFlag = dropInActivity.extraCallback.onMessageChannelReady;
        ResultDelivery delivery = new ResultDelivery(dropInActivity, record);
        WorkerRequest request = new WorkerRequest(configFlag);
        BackgroundWorker worker = controller.backgroundWorker;
        Context applicationContext = dropInActivity.getApplicationContext();
        // The task runs on the worker's executor, not the calling thread. It gets the application
        // context, a request carrying the activity's onMessageChannelReady flag, and the delivery
        // that wraps the record.
        worker.executor.execute(new ThrowableReporterCallback(worker, applicationContext, request, delivery));
    }

    public CrashReportHandler(DropInActivity dropInActivity, Selection crashInfo) {
        this.activity = dropInActivity;
        this.crashInfo = crashInfo;
    }
}
