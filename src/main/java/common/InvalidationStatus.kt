/*
 * Enumerates four invalidation outcomes, from IGNORED to IMMINENT.
 */
package common

enum class InvalidationStatus {

    IGNORED,

    SCHEDULED,

    DEFERRED,

    IMMINENT
}
