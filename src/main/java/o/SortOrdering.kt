/*
 * Holds the ASC/DESC enum; with no allowed targets, the annotation applies nowhere.
 */
package o

@Retention(AnnotationRetention.BINARY)
@Target(allowedTargets = [])
annotation class SortOrdering {
    enum class Order {
        ASC,
        DESC,
    }
}
