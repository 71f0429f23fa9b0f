/*
 * Resolves, through reflection, three methods for reading a module name and records them in a
 * shared mutable cache. loadMethods always resolves the methods afresh and overwrites cache,
 * leaving cache null until the first call. Any failure stores the all-null sentinel instead.
 */
package o

import java.lang.reflect.Method

internal object ModuleNameLookup {
    /**
     * The sentinel stored after a failed lookup, so callers can tell a completed lookup from one
     * never attempted by checking cache for null.
     */
    @JvmField
    internal val unavailable: MethodCache = MethodCache(null, null, null)

    /**
     * Holds the reflective methods needed to read a module name:
     * Class.getModule, Module.getDescriptor and ModuleDescriptor.name.
     */
    class MethodCache(
        @JvmField val getModuleMethod: Method?,
        @JvmField val getDescriptorMethod: Method?,
        @JvmField val nameMethod: Method?,
    )

    /**
     * This value is written by loadMethods and is never read within this object.
     */
    @JvmField
    internal var cache: MethodCache? = null

    @JvmStatic
    fun loadMethods(activity: ClassLoaderOwner): MethodCache =
        try {
            val getModuleMethod: Method = Class::class.java.getDeclaredMethod("getModule")
            // The module classes are loaded through the class loader of the owner's class, not the
            // class loader of this object.
            val moduleClass: Class<*> = activity.javaClass.classLoader.loadClass("java.lang.Module")
            val getDescriptorMethod: Method = moduleClass.getDeclaredMethod("getDescriptor")

            val moduleDescriptorClass: Class<*> =
                activity.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
            val getNameMethod: Method = moduleDescriptorClass.getDeclaredMethod("name")
            val info = MethodCache(getModuleMethod, getDescriptorMethod, getNameMethod)
            cache = info
            info
        } catch (e: Exception) {
            // Any Exception, such as a missing method or class, ends the lookup with the sentinel
            // rather than a partial MethodCache.
            cache = unavailable
            unavailable
        }
}
