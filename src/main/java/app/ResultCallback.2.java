/*
 * Receives either the produced value or the failure that stopped it.
 */
package app;

public interface ResultCallback<V> {
   void onSuccess(V value);

   void onFailure(Throwable error);
}
