/*
 * Adapts a Callable to the convertEllipsizeToTruncateAt step type so SequencedExecutor can chain
 * it; the task passed in is ignored, and the callable's result or exception becomes the step's
 * outcome.
 */
package o;

import java.util.concurrent.Callable;

class CallableStep implements convertEllipsizeToTruncateAt {
    private SequencedExecutor owner;
    private Callable callable;

    CallableStep(SequencedExecutor sequencedExecutor, Callable callable) {
        this.owner = sequencedExecutor;
        this.callable = callable;
    }

    @Override
    public Object extraCallbackWithResult(isToolbar task) throws Exception {
        return this.callable.call();
    }
}
