/*
 * Subclass of BaseSupport that adds no members. It behaves exactly like its parent but is a
 * distinct type.
 */
package o;

public class LoopingSupport extends BaseSupport {
}
