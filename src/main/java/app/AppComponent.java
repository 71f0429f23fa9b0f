/*
 * Merges two component interfaces and adds an accessor for a component factory.
 */
package app;

public interface AppComponent extends BaseComponent, ComponentDependencies {
    ComponentFactory factory();
}
