/*
 * Adds no members to enqueue; it only names a subtype of it.
 */
package o;

public interface getPackageName extends enqueue {
}
