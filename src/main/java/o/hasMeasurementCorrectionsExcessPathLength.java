/*
 * Abstract type exposing a single method that returns a long.
 */
package o;

public abstract class hasMeasurementCorrectionsExcessPathLength
{
    public abstract long extraCallbackWithResult();
}
