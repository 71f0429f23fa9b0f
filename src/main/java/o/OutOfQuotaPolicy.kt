/*
 * Choices for a request beyond its quota: run it as non-expedited work, or drop it.
 */
package o

enum class OutOfQuotaPolicy {

    RUN_AS_NON_EXPEDITED_WORK_REQUEST,

    DROP_WORK_REQUEST

}
