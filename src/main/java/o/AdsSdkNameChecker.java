/*
 * Contract for a single test of whether a given name matches.
 */
package o;

public interface AdsSdkNameChecker {
    boolean matches(String name);
}
