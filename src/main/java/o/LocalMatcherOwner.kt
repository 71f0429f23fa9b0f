package o

/**
 * Holds a [MatcherOwner]; its default value is `null`.
 */
@Suppress("UNCHECKED_CAST")
val LocalMatcherOwner: ProvidableLocal<MatcherOwner?> =
    DynamicProvidableLocal(EqualityPolicy as MutationPolicy<MatcherOwner?>) { null }

/**
 * Returns whether the matcher of [owner] accepts [value]; `false` without an owner or a matcher.
 */
fun matches(owner: MatcherOwner?, value: Long): Boolean =
    owner?.matcher()?.matches(value) ?: false
