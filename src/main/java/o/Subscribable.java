/*
 * Registers a block for a select clause: a valueless clause's block gets only the continuation for
 * R, a valued clause's block also gets its Q.
 */
package o;

import kotlinx.coroutines.selects.SelectClause0;
import kotlinx.coroutines.selects.SelectClause1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Subscribable<R> {
    void subscribe(SelectClause0 clause, Function1<? super Continuation<? super R>, ? extends Object> block);

    <Q> void subscribe(SelectClause1<? extends Q> clause, Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);
}
