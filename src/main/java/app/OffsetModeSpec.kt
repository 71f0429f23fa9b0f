/*
 * Pairs a base spec with a mode and an id. Converting keeps the mode and id. Equality compares the
 * mode by identity and the other two by value, consistent with hashCode.
 */
package app

class OffsetModeSpec<T>(@JvmField val baseSpec: BaseValueSpec<T>, @JvmField val mode: SpecMode, @JvmField val id: Long) :
    ValueSpec<T> {

    override fun <V : ValueVector?> convert(
        converter: ValueConverter<T, V>?
    ): ConvertedSpec<V> = ConvertedOffsetModeSpec(baseSpec.convertBase(converter), mode, id)

    override fun equals(obj: Any?): Boolean {
        return if (obj is OffsetModeSpec<*>) obj.baseSpec == baseSpec && obj.mode === mode && obj.id == id else false
    }

    override fun hashCode(): Int {
        return (((baseSpec.hashCode() * 31) + mode.hashCode()) * 31) + id.hashCode()
    }
}
