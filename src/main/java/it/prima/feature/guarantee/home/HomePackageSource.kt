package it.prima.feature.guarantee.home

/** Where a home guarantee package comes from; it goes to [HomePackageActivity] as a serializable extra. */
enum class HomePackageSource { INSURANCE, SAVE }
