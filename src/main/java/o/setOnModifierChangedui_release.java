/*
 * Contract for one operation that takes a scope plus a callback typed over the result, and returns
 * an untyped Object.
 */
package o;

public interface setOnModifierChangedui_release {
    Object onActivityLayout(getProgressViewStartOffset scope, registerSessionCallback<? super getGlEsVersion> callback);
}
