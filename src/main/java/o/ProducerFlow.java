/*
 * Flow whose collect is declared in Java form, taking a Continuation and returning Object, as
 * Kotlin suspend functions appear from Java.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface ProducerFlow<T> extends Flow<T> {
  @Override
  Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> p1);
}
