/*
 * Abstract base type with no fields or behaviour of its own.
 */
package o;

public abstract class ResolutionStopped {
    public ResolutionStopped() {
    }
}
