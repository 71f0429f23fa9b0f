/*
 * Resolves a string value asynchronously, delivering a ResolveResult through a callback.
 */
package app;

public interface AsyncResolver {
    ResolverConfig getConfig();

    Object resolve(String value, ResumeCallback<? super ResolveResult> callback);
}
