/*
 * Deprecated NetworkInfoBase subclass that adds no members of its own.
 */
package o;

@Deprecated
class LegacyNetworkInfo extends NetworkInfoBase {
}
