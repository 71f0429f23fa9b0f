/*
 * Empty abstract base type that CompressionConfig extends.
 */
package o;

public abstract class NetworkInfoBase {}
