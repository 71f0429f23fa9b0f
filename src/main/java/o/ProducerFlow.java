package o;

/**
 * Redeclares collect from Flow without changing its signature.
 */
public interface ProducerFlow<T> extends Flow<T> {
  @Override
  Object collect(FlowCollector<? super T> collector, Continuation<?> p1);
}
