/*
 * Wraps a list of LocaleItem as a read-only Collection, forwarding size, membership checks and
 * iteration to that list. Equality and hash code depend only on the wrapped list, so two instances
 * holding equal lists compare equal. The companion hands out one shared empty instance and fetches
 * the current list from PlatformLocaleSupport's delegate on every read of current.
 */
package app

public class ReadOnlyNetworkEventList(public val localeList: List<LocaleItem>) : Collection<LocaleItem> {
    /**
     * Taken once, at construction, from the wrapped list's size.
     */
    public override val size: Int = localeList.size

    public override fun contains(p0: LocaleItem): Boolean {
        return this.localeList.contains(p0)
    }

    public override fun containsAll(p0: Collection<LocaleItem>): Boolean {
        return this.localeList.containsAll(p0)
    }

    public override fun isEmpty(): Boolean {
        return this.localeList.isEmpty()
    }

    public override fun iterator(): Iterator<LocaleItem> {
        return this.localeList.iterator()
    }

    public override fun equals(p0: Any?): Boolean {
        if (this === p0) return true
        if (p0 !is ReadOnlyNetworkEventList) return false

        if (this.localeList != p0.localeList) return false

        return true
    }

    public override fun hashCode(): Int {
        return this.localeList.hashCode()
    }

    public override fun toString(): String {
        return "LocaleList(localeList=" + this.localeList + ')'
    }

    public companion object {
        public val empty: ReadOnlyNetworkEventList
            get() {
                return emptyInstance
            }
        public val current: ReadOnlyNetworkEventList
            get() {
                return PlatformLocaleSupport.delegate().current()
            }
        /**
         * Created together with the companion, so every read of empty returns this same object.
         */
        private val emptyInstance: ReadOnlyNetworkEventList = ReadOnlyNetworkEventList(emptyList())
    }
}
