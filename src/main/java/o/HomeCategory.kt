package o

/** What a home insurance covers, as its short label names it. */
enum class HomeCategory { GENERIC_REAL_ESTATE, APARTMENT, HOUSE, FAMILY }
