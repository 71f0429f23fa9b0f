/*
 * Supplies a concurrency level as an int through getConcurrency.
 */
package o;

public interface ConcurrencyProvider {
    int getConcurrency();
}
