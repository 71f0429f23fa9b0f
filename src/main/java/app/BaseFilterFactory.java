/*
 * Base filter factory whose static block registers a FactoryLoader for this class with two name
 * suffixes.
 */
package app;

public abstract class BaseFilterFactory extends AbstractComponentFactory {
    static {
        String[] suffixes = {"TokenFilterFactory", "FilterFactory"};
        new FactoryLoader<>(BaseFilterFactory.class, suffixes);
    }
}
