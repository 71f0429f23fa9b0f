/*
 * Turns a getLocale model into a String through its single method, resolve.
 */
package o;

public interface ContentNameResolver {
    String resolve(getLocale model);
}
