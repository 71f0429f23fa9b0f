/*
 * Declares a holder whose typed value can be read, replaced and compared.
 */
package o

interface Dimensioned<T:Any> : ValueProvider<T>, ValueContainer<T> {

    override fun current() : T?

    fun update(new: T?)

    fun same(a: T?, b: T?): Boolean
}
