/*
 * Combines Named and Described into one type without adding members.
 */
package o;

public interface KemParams extends Named, Described {
}
