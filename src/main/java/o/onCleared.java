/*
 * Adds nothing to addCloseable and serves only as a separate type name.
 */
package o;

public interface onCleared extends addCloseable {
}
