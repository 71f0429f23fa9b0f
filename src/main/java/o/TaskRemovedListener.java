/*
 * Marker interface extending Masked that has no members of its own.
 */
package o;

public interface TaskRemovedListener extends Masked {

}
