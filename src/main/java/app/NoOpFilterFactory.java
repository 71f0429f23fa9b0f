/*
 * BaseFilterFactory subclass with no members; initializing it also runs the base class's static
 * factory registration.
 */
package app;

public class NoOpFilterFactory extends BaseFilterFactory {
}
