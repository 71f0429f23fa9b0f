/*
 * Declares a suspending lookup that takes a product offering id and a pace, and yields an Outcome
 * holding either a CardsError or a CardsResponse.
 */
package o

public interface FindOpsFindOp {
    public suspend fun find(productOfferingId: String, pace: String): Outcome<CardsError, CardsResponse>

    public sealed class CardsError {
        public object Failed : CardsError() {
            override fun toString(): String = "ICustomTabsCallback"
            /**
             * Any Failed instance counts as equal, and the fixed hash code keeps equal values
             * hashing alike.
             */
            override fun equals(other: Any?): Boolean = this === other || other is Failed
            override fun hashCode(): Int = 302264138
        }
        public object Unknown : CardsError() {
            override fun toString(): String = "onActivityResized"
            override fun equals(other: Any?): Boolean = this === other || other is Unknown
            override fun hashCode(): Int = 860718068
        }
        // Each subclass passes its raw text up as rawMessage, which can still be reassigned
        // afterwards.
        public sealed class RawError(public var rawMessage: String) : CardsError() {
            public data class ForeignCardsRejected(val raw: String) : RawError(raw)
            public data class PrePaidCardsRejected(val raw: String) : RawError(raw)
            public data class GenericError(val raw: String) : RawError(raw)
        }
    }

}
