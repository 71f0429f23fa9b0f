/*
 * Event types that report each constant's fixed number to protobuf through getNumber.
 */
package o

/**
 * Event names
 */
enum class CymeLioStepDataContactsSubmitDataCompanion constructor(private val value: Int): com.google.protobuf.Internal.EnumLite {
    EVENT_TYPE_UNKNOWN(0),

    SESSION_START(1);
    override fun getNumber(): Int {
        return this.value
    }
}
