/*
 * Deprecated empty subclass of `getActiveNetworkInfo`, adding nothing.
 */
package o;

@Deprecated
class LegacyNetworkInfo extends getActiveNetworkInfo {
}
