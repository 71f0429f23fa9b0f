/*
 * Interface extending Unbindable that declares no members of its own.
 */
package o;

public interface ServiceStopper extends Unbindable {
}
