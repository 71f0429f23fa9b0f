/*
 * Provider whose provide call forwards its continuation to SaveSource.loadAll and returns that
 * call's result unchanged, including any suspension marker.
 */
package common;

import it.prima.feature.quotation.motor.save.model.SaveSummary;

import java.util.List;

public final class SuspendProvider implements InferProvider {
  private final SaveSource source;

  @InjectConstructor
  public SuspendProvider(final SaveSource source) {
    Guards.checkParameter(source, "");
    this.source = source;
  }
  
  @Override
  public final Object provide(final Continuation<? super List<SaveSummary>> continuation) {
    return this.source.loadAll(continuation);
  }
}
