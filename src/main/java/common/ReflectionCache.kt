package common

/**
 * Stand-in for the obfuscator's runtime that loads the app's hidden helper classes from an
 * encrypted class table and caches the methods found on them. The table and its classes are not
 * part of this build, and the hidden strings they produce are not decoded here: [loadClass]
 * refuses, so code that reaches it fails with a clear error instead of a wrong value.
 */
object ReflectionCache {
    /** Methods looked up on loaded classes, by the caller's cache key. */
    @JvmField
    val methods: MutableMap<Int, Any?> = HashMap()

    /** The same cache as [methods], under the name that other callers use. */
    @JvmField
    val methodCache: MutableMap<Int, Any?> = methods

    @JvmStatic
    fun loadClass(id: Int, length: Int, key: Char): Any =
        throw IllegalStateException("Hidden class $id is not available in this build")
}
