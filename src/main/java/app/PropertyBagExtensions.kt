package app

/**
 * Returns the value stored for [key] in this bag, or null when there is none.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> PropertyBag.getOrNull(key: PropertyKey<T>): T {
    val defaultValue: () -> Any? = { null }
    val value = values[key]
    // A stored null and a missing key both return null.
    return if (value == null) defaultValue() as T else value as T
}
