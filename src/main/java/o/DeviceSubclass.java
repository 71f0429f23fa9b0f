/*
 * Public interface that adds no members beyond what getSerialNumber declares.
 */
package o;

public interface DeviceSubclass extends getSerialNumber {}
