/*
 * Factory contract that builds a newRow subtype T from a setVideoStabilization source.
 */
package o;

public interface Creator<T extends newRow>
{
    T create(final setVideoStabilization source);
}
