/*
 * Empty abstract base for ItemSource implementations; it declares no members of its own.
 */
package app;

public abstract class AbstractItemSource implements ItemSource {
}
