/*
 * Deprecated, empty subclass of RequestBase that adds no members or behavior of its own.
 */
package core;

@Deprecated
public class DeprecatedNetworkRequest extends RequestBase {
}
