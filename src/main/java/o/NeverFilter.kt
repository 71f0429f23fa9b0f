/*
 * Empty ValueMap where contains is always false and get always throws.
 */
package o

public object NeverFilter : ValueMap(null) {

 override fun <T> get(key: MapKey<T>): T = throw IllegalStateException("")

 override fun contains(key: MapKey<*>): Boolean = false
}
