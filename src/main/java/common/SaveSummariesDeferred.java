/*
 * Supplier that asks SaveSource for summaries on every get call and wraps the result with
 * DataStreams.completed.
 */
package common;

import it.prima.feature.quotation.motor.save.model.SaveSummary;

import java.util.List;

public final class SaveSummariesDeferred implements DeferredSupplier {
  private final SaveSource source;

  @InjectConstructor
  public SaveSummariesDeferred(final SaveSource source) {
    Guards.checkParameter(source, "");
    this.source = source;
  }
  
  @Override
  public final DataStream<List<SaveSummary>> get() {
    // No caching: each get call reads the source again.
    return DataStreams.completed(this.source.summaries());
  }
}
