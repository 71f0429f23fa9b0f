/*
 * Suspending consumer that passes a list of save summaries to SaveSource.saveAll and reports Done
 * when that call finishes.
 */
package common;

import it.prima.feature.quotation.motor.save.model.SaveSummary;

import java.util.List;

public final class SaveAllConsumer implements SuspendListConsumer {
  private final SaveSource source;

  @InjectConstructor
  public SaveAllConsumer(final SaveSource source) {
    Guards.checkParameter(source, "");
    this.source = source;
  }
  
  @Override
  public final Object accept(final List<SaveSummary> list, final Continuation<? super Done> continuation) throws Exception {
    // The continuation is forwarded unchanged, so saveAll resumes the caller itself if it
    // suspends.
    final Object saveAll = this.source.saveAll(list, continuation);
    // Propagate the suspension marker while the operation is still pending
    if (saveAll == IntrinsicsMarkers.COROUTINE_SUSPENDED) {
      return saveAll;
    }
    // When saveAll completes without suspending, its own result is dropped and Done is returned
    // instead.
    return Done.INSTANCE;
  }
}
