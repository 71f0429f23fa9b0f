/*
 * Abstract node subtype whose only addition is a public enabled flag.
 */
package o;

public abstract class AbstractLeaf extends Node {
    public boolean enabled;
}
