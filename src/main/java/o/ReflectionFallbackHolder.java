/*
 * Holds one shared ReflectionFallback, built with false when the class loads, and hands it out.
 */
package o;

public final class ReflectionFallbackHolder
{
    private static final ReflectionFallback fallback;
    
    static {
        fallback = new ReflectionFallback(false);
    }
    
    public static final ReflectionFallback getFallback() {
        return ReflectionFallbackHolder.fallback;
    }
}
