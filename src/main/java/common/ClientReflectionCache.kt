package common

/**
 * Stand-in for the code protector's runtime as OkHttpModule calls it (see ReflectionCache): a
 * hidden class isn't available, so its lookup fails.
 */
object ClientReflectionCache {
    @JvmField
    val methods: MutableMap<Int, Any> = HashMap()

    @JvmStatic
    fun loadClass(key: Char, length: Int, index: Int): Any =
        throw IllegalStateException("The protector's hidden class $index is not available")
}
