/*
 * Describes a reflective callable that is invoked either with positional arguments through call or
 * with a parameter-keyed map through callBy, and that reports its name, signature, visibility and
 * modifier flags.
 */
package o

import java.lang.reflect.InvocationTargetException

public interface ReflectCallable<R> : setComponentEnabledSetting {
    public fun call(vararg args: Any?): R

    @Throws(CloneNotSupportedException::class, InstantiationException::class, InvocationTargetException::class, getProtection::class)
    public fun callBy(args: Map<getPackageInstaller, Any?>): R

    public val name: String
    public val parameters: List<getPackageInstaller>
    public val returnType: queryApplicationProperty
    public val typeParameters: List<queryReceiverProperty>
    public val visibility: isFloat?

    public val isAbstract: Boolean
    public val isFinal: Boolean
    public val isOpen: Boolean
    public val isSuspend: Boolean
}
