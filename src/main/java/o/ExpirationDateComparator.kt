package o

// Orders insurances by expiration date, latest first.
internal class ExpirationDateComparator : Comparator<LoginActivity> {
    /**
     * Passing o2 first reverses the natural order of the dates.
     */
    override fun compare(o1: LoginActivity, o2: LoginActivity): Int =
        compareValues(DestinationSupportEmailCompanion.expirationDateOf(insurance = o2), DestinationSupportEmailCompanion.expirationDateOf(o1))
}
