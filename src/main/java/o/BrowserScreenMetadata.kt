/*
 * Holds the browser screen's selection (group, component name, style and key) and its search flag
 * and query, with every field empty by default. Equality, hashing and the text form all cover the
 * same six fields, so two instances match only when every field matches. The companion's reset
 * builds a fresh empty instance, which ResetMetadataTransform uses.
 */
package o

data class BrowserScreenMetadata(
    val currentGroup: String? = null,
    val currentComponentName: String? = null,
    val currentComponentStyleName: String? = null,
    val currentComponentKey: String? = null,
    val isSearchActive: Boolean = false,
    val searchQuery: String? = null
) {
    override fun toString(): String {
        val str = this.currentGroup
        val str2 = this.currentComponentName
        val str3 = this.currentComponentStyleName
        val str4 = this.currentComponentKey
        val z = this.isSearchActive
        val str5 = this.searchQuery
        return "ShowkaseBrowserScreenMetadata(currentGroup=" + str + ", currentComponentName=" + str2 + ", currentComponentStyleName=" + str3 + ", currentComponentKey=" + str4 + ", isSearchActive=" + z + ", searchQuery=" + str5 + ")"
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null string as 0. For
     * empty metadata only the false flag adds to the hash: Boolean false hashes to 1237, and
     * folding the last null field gives 1237 * 31 = 38347.
     */
    override fun hashCode(): Int {
        val str = this.currentGroup
        val hashCode = if (str == null) 0 else str.hashCode()
        val str2 = this.currentComponentName
        val hashCode2 = if (str2 == null) 0 else str2.hashCode()
        val str3 = this.currentComponentStyleName
        val hashCode3 = if (str3 == null) 0 else str3.hashCode()
        val str4 = this.currentComponentKey
        val str5 = this.searchQuery
        return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (if (str4 != null) str4.hashCode() else 0)) * 31) + this.isSearchActive.hashCode()) * 31) + (if (str5 != null) str5.hashCode() else 0)
    }

    /**
     * Kotlin == is null-safe, so two null fields compare equal. This stays consistent with
     * hashCode, which uses the same six fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrowserScreenMetadata) {
            return false
        }
        return this.currentGroup == other.currentGroup && this.currentComponentName == other.currentComponentName && this.currentComponentStyleName == other.currentComponentStyleName && this.currentComponentKey == other.currentComponentKey && this.isSearchActive == other.isSearchActive && this.searchQuery == other.searchQuery
    }

    companion object {
        // Ignores its arguments and always gives empty metadata
        @JvmStatic
        fun reset(
            currentGroup: String?,
            currentComponentName: String?,
            currentComponentStyleName: String?,
            currentComponentKey: String?,
            isSearchActive: Boolean,
            searchQuery: String?
        ): BrowserScreenMetadata {
            // This equals the constructor's defaults, so the result is equal to
            // BrowserScreenMetadata().
            return BrowserScreenMetadata(null, null, null, null, false, null)
        }
    }
}
