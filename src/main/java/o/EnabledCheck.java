/*
 * A single-method interface that reports whether something is currently switched on.
 */
package o;

public interface EnabledCheck {
    boolean isEnabled();
}
