/*
 * Implements BuildNumberProvider with an empty body and adds no fields or methods.
 */
package o;

public final class FlutterThreadMarker implements BuildNumberProvider {
}
