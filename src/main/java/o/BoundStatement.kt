/*
 * Carries an SQL string as an SqlSource and binds positional arguments onto an SqlProgram by their
 * runtime type. bindTo hands the held argument array to the companion Binder. Binder walks the
 * array in order and maps each value to a null, blob, double, long or string bind, rejecting any
 * other type.
 */
package o

class BoundStatement(override val sql: String) : SqlSource {
    private val bindArgs: Array<Any?>? = null

    override fun bindTo(statement: SqlProgram) {
        Binder.bind(statement, bindArgs)
    }

    companion object Binder {
        /**
         * A null or empty array binds nothing. For example, [null, "a", true] gives bindNull(1),
         * bindString(2, "a") and bindLong(3, 1).
         */
        @JvmStatic
        fun bind(statement: SqlProgram, bindArgs: Array<Any?>?) {
            if (bindArgs == null) {
                return
            }
            val bindArgsSize = bindArgs.size
            var argIndex = 0
            while (argIndex < bindArgsSize) {
                val arg = bindArgs[argIndex]
                // Bind indices are 1-based.
                val index: Int = ++argIndex
                if (arg == null) {
                    statement.bindNull(index)
                } else if (arg is ByteArray) {
                    statement.bindBlob(index, arg)
                } else if (arg is Float) {
                    // Float and Double both go through bindDouble, with Float widened first.
                    val f = arg
                    statement.bindDouble(index, f.toDouble())
                } else if (arg is Double) {
                    val d = arg
                    statement.bindDouble(index, d.toDouble())
                } else if (arg is Long) {
                    // Long, Int, Short and Byte all become a long bind.
                    val l = arg
                    statement.bindLong(index, l.toLong())
                } else if (arg is Int) {
                    val i = arg
                    statement.bindLong(index, i.toLong())
                } else if (arg is Short) {
                    val s = arg
                    statement.bindLong(index, s.toShort().toLong())
                } else if (arg is Byte) {
                    val b = arg
                    statement.bindLong(index, b.toByte().toLong())
                } else if (arg is String) {
                    statement.bindString(index, arg)
                } else if (arg is Boolean) {
                    val b = arg
                    statement.bindLong(index, (if (b) 1 else 0).toLong())
                } else {
                    // Any other type, such as Char or a collection, stops binding with this
                    // exception, and the arguments before it stay bound.
                    throw IllegalArgumentException(
                        "Cannot bind " + arg + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }
    }
}
