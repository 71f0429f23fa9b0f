/*
 * Declares two boolean checks, each taking a long and a setEmptyVisibility.
 */
package o;

public interface setContentId {
    boolean extraCallback(long value, setEmptyVisibility visibility);

    boolean onActivityResized(long value, setEmptyVisibility visibility);
}
