/*
 * Abstract base class with no members, so subclasses inherit no state.
 */
package core;

public abstract class EmptyBase {}
