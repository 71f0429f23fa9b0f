/*
 * Supplies a ReflectCaller that always throws when invoked, with a void return type, the shared
 * list as parameter types and no backing member.
 */
package app

import java.lang.reflect.Member
import java.lang.reflect.Type

// Caller for a declaration that cannot be invoked reflectively.
internal object UnsupportedCaller : ReflectCaller {
    override val returnType: Type
        get() = Void.TYPE

    override fun call(args: Array<Any?>): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }

    override val parameterTypes: List<Type>
        get() = SharedList.INSTANCE

    override val member: Member?
        get() = null
}
