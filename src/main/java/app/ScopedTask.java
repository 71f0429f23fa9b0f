/*
 * Bridges an AbstractTask to a ResumeCallback by converting each completion value into a result
 * and resuming the callback with it. Completion goes through the callback after interception and
 * ResumeDispatcher, while onResumed calls resumeWith on the callback directly. The task also
 * serves as a call-stack frame whose caller is the callback.
 */
package app;

public class ScopedTask<T> extends AbstractTask<T> implements CallStackFrame {
    public final ResumeCallback<T> callback;

    @Override
    public final boolean shouldIntercept() {
        return true;
    }

    @Override
    public final CallStackFrame getCallerFrame() {
        ResumeCallback<T> resumeCallback = this.callback;
        // Callbacks that are not frames end the frame chain here with null.
        if (resumeCallback instanceof CallStackFrame) {
            return (CallStackFrame) resumeCallback;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void onComplete(Object obj) {
        // StateResults.toResult turns the raw value into the result passed on.
        ResumeDispatcher.dispatchResume(CallbackInterceptors.intercept(this.callback), StateResults.toResult(obj, this.callback));
    }

    @Override
    public void onResumed(Object obj) {
        ResumeCallback<T> resumeCallback = this.callback;
        resumeCallback.resumeWith(StateResults.toResult(obj, resumeCallback));
    }

    public ScopedTask(TaskContext taskContext, ResumeCallback<? super T> resumeCallback) {
        super(taskContext, true, true);
        // The unchecked cast narrows the wildcard so the callback can be resumed with T results.
        this.callback = (ResumeCallback<T>) resumeCallback;
    }
}
