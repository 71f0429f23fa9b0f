/*
 * Describes a type by display and full name, a test for accepted values, and a marked flag.
 */
package o

interface TypeDescriptor<T : Any> : isDeviceUpgrading, setComponentEnabledSetting,
    setApplicationCategoryHint {
    fun displayName(): String
    fun fullName(): String
    fun accepts(value: Any): Boolean
    fun isMarked(): Boolean
    override fun hashCode(): Int
}
