/*
 * Mutable holder for one public checked flag, false until set.
 */
package o;

public final class StartIconState {
    public boolean checked;
}
