/*
 * Declares four accessors returning a value, a type, a handler and a nested
 * setWhitelistedRestrictedPermissions structure through fourth.
 */
package o;

public interface SignalTypeProvider
{
    setWhitelistedRestrictedPermissions<hasBiasNanos<?>, Object, Object, setWhitelistedRestrictedPermissions<Throwable, Object, setStagingProgress, getGlEsVersion>> fourth();
    
    Object getValue();
    
    setWhitelistedRestrictedPermissions<Object, hasBiasNanos<?>, Object, getGlEsVersion> getType();
    
    setWhitelistedRestrictedPermissions<Object, Object, Object, Object> getHandler();
}
