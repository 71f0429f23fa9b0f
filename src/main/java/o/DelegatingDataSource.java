/*
 * Wraps another data source and forwards load, getAll, find and contains to it unchanged,
 * returning its results directly. The options given at construction are only stored in a public
 * field; none of the forwarded calls read them.
 */
package o;

import java.util.List;

public final class DelegatingDataSource implements DataSource {
   private final DataSource delegate;
   public final Options<Value> options;

   public DelegatingDataSource(DataSource delegate, Options<Value> options) {
      this.options = options;
      this.delegate = delegate;
   }

   @Override
   public final DataSource.Result load(String inputKey, Options<? extends Object> inputOptions) {
      return this.delegate.load(inputKey, inputOptions);
   }

   @Override
   public final java.util.Map<String, List<Object>> getAll() {
      return this.delegate.getAll();
   }

   @Override
   public final Object find(String inputKey) {
      return this.delegate.find(inputKey);
   }

   @Override
   public final boolean contains(Object key) {
      return this.delegate.contains(key);
   }
}
