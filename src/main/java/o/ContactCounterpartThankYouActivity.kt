package o

/**
 * Refusing stand-in for the obfuscator's runtime that the hidden-string and hidden-class helpers
 * call: the lookup caches exist, and every class lookup throws, so nothing is decoded. Code that
 * reaches a hidden string (for example a model's toString()) fails with IllegalStateException.
 */
object ContactCounterpartThankYouActivity {
    @JvmField
    val methodCache: MutableMap<Int, Any?> = HashMap()

    @JvmField
    val access000: MutableMap<Int, Any?> = HashMap()

    @JvmField
    val reflectionCache: MutableMap<Int, Any?> = HashMap()

    @JvmField
    val callCache: MutableMap<Int, Any?> = HashMap()

    @JvmField
    val constructorCache: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun loadClass(id: Int, length: Int, key: Char): Any = refuse()

    @JvmStatic
    fun resolveClass(id: Int, length: Int, key: Char): Any = refuse()

    @JvmStatic
    fun loadHiddenClass(id: Int, length: Int, key: Char): Any = refuse()

    @JvmStatic
    fun decodeClass(id: Int, length: Int, key: Char): Any = refuse()

    @JvmStatic
    fun extraCallbackWithResult(id: Int, length: Int, key: Char): Any = refuse()

    private fun refuse(): Nothing =
        throw IllegalStateException("Hidden classes and strings are not available in this build")
}
