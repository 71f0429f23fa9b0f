/*
 * Suspending store of Save objects supporting lookup by id, bulk save, delete by id and clearing
 * everything. Each method takes a Kotlin continuation, and all except findById declare Exception.
 */
package common;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import it.prima.feature.quotation.motor.save.model.Save;
import java.util.List;

public interface SaveRepository {
  Object findById(final String id, final Continuation<? super Save> continuation);
  
  Object saveAll(final List<Save> saves, final Continuation<? super Unit> continuation) throws Exception;
  
  Object deleteById(final String id, final Continuation<? super Unit> continuation) throws Exception;
  
  Object clearAll(final Continuation<? super Unit> continuation) throws Exception;
}
