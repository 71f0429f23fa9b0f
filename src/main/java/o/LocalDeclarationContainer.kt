/*
 * A singleton container for local declarations whose reflective queries mostly fail: four of its
 * five members throw ReflectionNotSupportedError, while getLocalProperty returns null for every
 * index.
 */
package o

object LocalDeclarationContainer : DeclarationContainer() {

    override val members: Collection<MemberDescriptor>
        get() = throw ReflectionNotSupportedError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")
    override val jClass: Class<*>
        get() = throw ReflectionNotSupportedError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")

    override fun getFunctions(name: Name): Collection<FunctionDescriptor> =
        throw ReflectionNotSupportedError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")

    /**
     * Unlike the other lookups, this returns null instead of throwing, so callers asking for a
     * local property by index get no descriptor rather than an error.
     */
    override fun getLocalProperty(index: Int): PropertyDescriptor? =
        null

    override fun getProperties(name: Name): Collection<PropertyDescriptor> =
        throw ReflectionNotSupportedError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")
}
