/*
 * Holds one mapper from T to V and one from V back to T, fixed at construction, and hands each
 * back unchanged.
 */
package app;

final class ConverterImpl<T, V extends ValueVector> implements Converter<T, V> {
   private final Mapper<T, V> forward;
   private final Mapper<V, T> backward;

   public ConverterImpl(Mapper<? super T, ? extends V> forward, Mapper<? super V, ? extends T> backward) {
      // The cast through raw Mapper drops the wildcard bounds so the fields can have exact types;
      // the JVM does not check it at runtime.
      this.forward = (Mapper<T, V>) (Mapper) forward;
      this.backward = (Mapper<V, T>) (Mapper) backward;
   }

   @Override
   public final Mapper<T, V> forward() {
      return this.forward;
   }

   @Override
   public final Mapper<V, T> backward() {
      return this.backward;
   }
}
