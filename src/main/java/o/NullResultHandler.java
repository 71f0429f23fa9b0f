/*
 * Step that ignores the task it receives and always yields null; SequencedExecutor appends it so
 * the new tail carries no result.
 */
package o;

class NullResultHandler implements convertEllipsizeToTruncateAt {
    private SequencedExecutor owner;

    NullResultHandler(SequencedExecutor sequencedExecutor) {
        this.owner = sequencedExecutor;
    }

    @Override
    public Object extraCallbackWithResult(isToolbar task) {
        return null;
    }
}
