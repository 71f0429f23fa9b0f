/*
 * Suspension frame for EventDispatcher.dispatch. Between resumes it holds the dispatcher, two
 * saved objects, a receiver, four ints, the last result and a label.
 */
package com.solraren.android.sdk;

import runtime.ContinuationFrame;
import runtime.ContinuationHandle;

public final class SuspendContinuation extends ContinuationFrame {
    public EventDispatcher savedDispatcher;
    public Object savedFirstObject;
    public Object savedSecondObject;
    public EventDispatcher savedReceiver;
    public int savedFirstInt;
    public int savedSecondInt;
    public int savedThirdInt;
    public int savedFourthInt;
    public Object result;
    public int label;
    public final EventDispatcher this$0;

    public SuspendContinuation(EventDispatcher eventDispatcher, ContinuationHandle<? super SuspendContinuation> callback) {
        super((ContinuationHandle) callback);
        this.this$0 = eventDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label, while keeping its lower bits, follows the Kotlin
        // coroutine convention that marks a resume with this frame before dispatch is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatch(0, 0, 0, 0, null, null, this);
    }
}
