/*
 * A single-method interface that yields a ProvidedValue on each call.
 */
package o;

public interface ValueProvider {
   ProvidedValue value();
}
