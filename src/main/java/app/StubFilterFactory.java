/*
 * Subclass of BaseFilterFactory that adds no behaviour of its own.
 */
package app;

public class StubFilterFactory extends BaseFilterFactory {
}
