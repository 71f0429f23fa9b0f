/*
 * Empty public interface; implementers gain a type and nothing more.
 */
package o;

public interface FrameDetailsOrBuilder {
}
