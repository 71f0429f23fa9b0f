/*
 * Package-private interface with two per-class queries: a boolean test and a CrashUtils lookup.
 */
package o;

interface execute {
    boolean ICustomTabsCallback(Class<?> cls);

    CrashUtils extraCallback(Class<?> cls);
}
