/*
 * A package-private PendingRequest subtype with only a public no-argument constructor.
 */
package o;

class DeviceRequest extends PendingRequest {
    public DeviceRequest() {}
}
