/*
 * Wraps an injected preferred Sort and defines a sealed Size hierarchy: raw text variants, or
 * missing and unspecified states.
 */
package o

internal class SortKey @InjectConstructor constructor(val preferredSort: Sort) {

    sealed class Size {
        sealed class Raw(open val raw: String) : Size() {
            data class FileSizeLimitExceeded(override val raw: String) : Raw(raw)
            data class Generic(override val raw: String) : Raw(raw)
        }
        object Missing : Size()
        object Unspecified : Size()
    }
}
