/*
 * Marker interface extending Host with no members of its own.
 */
package o;

public interface Port extends Host {
}
