/*
 * Empty public interface; it declares no methods and serves only as a type.
 */
package o;

public interface FrameDetailsCase {
}
