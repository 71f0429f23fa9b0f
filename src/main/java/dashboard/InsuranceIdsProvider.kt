/*
 * Contract for getting the set of insurance ids from a suspending call.
 */
package dashboard

interface InsuranceIdsProvider {
    suspend fun fetchInsuranceIds(): Set<String>
}
