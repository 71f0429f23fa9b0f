/*
 * Serializable function base with a fixed arity, printed through Kotlin reflection's lambda
 * rendering.
 */
package o

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class getPermissionGroupInfo<R>(override val arity: Int) : FunctionBase<R>, Serializable {
    override fun toString(): String {
        return Reflection.renderLambdaToString(this)
    }
}
