/*
 * Accepts a content function of a UiComposer and an Integer for registration.
 */
package o;

public interface ResponseRegistrar {
    void register(ContentFunction<? super UiComposer, ? super Integer, NoResult> content);
}
