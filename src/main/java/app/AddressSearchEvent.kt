/*
 * Models two address-search events, a change of the query text and a click on a suggested Address,
 * as a sealed class. Each case hand-writes toString, equals and hashCode over its one field. Two
 * events are therefore equal when they are the same case and their fields are equal.
 */
package app

import it.prima.feature.places.Address

public sealed class AddressSearchEvent {

    public class QueryTextChanged(
        val query: String
    ) : AddressSearchEvent() {

        public override fun toString(): String {
            return "QueryTextChanged(query=$query)"
        }

        public override fun hashCode(): Int {
            return query.hashCode()
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The is check also returns false for null and for the other event class.
            if (other !is QueryTextChanged) return false

            if (query != other.query) return false

            return true
        }
    }
    public class SuggestionClick (
        val address: Address
    ) : AddressSearchEvent() {
        public override fun toString(): String {
            return "SuggestionClick(address=$address)"
        }

        public override fun hashCode(): Int {
            return address.hashCode()
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SuggestionClick) return false

            if (address != other.address) return false

            return true
        }
    }
}
