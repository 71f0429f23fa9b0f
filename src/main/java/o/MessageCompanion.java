/*
 * Specializes Message with RequestContext as the context type and adds no methods.
 */
package o;

public interface MessageCompanion<T> extends Message<T, RequestContext> {
}
