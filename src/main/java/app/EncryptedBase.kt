/*
 * Sealed base built on ApiErrorBodyAttributePath with fixed arguments false and null.
 */
package app

public sealed class EncryptedBase : ApiErrorBodyAttributePath(false, null)
