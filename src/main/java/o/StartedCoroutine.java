/*
 * Coroutine whose body is prepared but not run at construction. The constructor creates a
 * continuation for the block, with this object as both receiver and completion. onStart intercepts
 * that continuation and resumes it with Unit so the block begins.
 */
package o;

final class StartedCoroutine extends CoroutineBase {

    private final Continuation<Unit> continuation;

    public StartedCoroutine(CoroutineContext parentContext, Block<? super Receiver, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(parentContext, false);
        this.continuation = CoroutineIntrinsics.createCoroutine(block, this, (Continuation) this);
    }

    @Override
    protected final void onStart() {
        Continuation<Unit> coroutineTmp = this.continuation;
        Continuation<Unit> completion = (Continuation) this;
        try {
            Continuation intercepted = CoroutineIntrinsics.intercepted(coroutineTmp);
            Outcome.Factory result = Outcome.FACTORY;
            Resumer.resumeWith(intercepted, Outcome.of(Unit.INSTANCE));
        } catch (Throwable throwable) {
            Outcome.Factory result2 = Outcome.FACTORY;
            Logger.log(throwable, "");
            completion.resumeWith(Outcome.of(new Outcome.Failure(throwable)));
            throw throwable;
        }
    }
}
