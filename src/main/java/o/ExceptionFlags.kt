/*
 * Holds a packed priority int and five boolean options, and compares option sets by value. The
 * public constructors fill the private primary one. The packed int comes from compatibleResponse
 * applied to primaryFlag, mode and immutableThrowableGraph, so those two flags affect the stored
 * state only through it. equals and hashCode cover the same six fields, so equal instances get
 * equal hashes.
 */
package o

/**
 * A packed int derived from the options, together with the individual boolean options.
 */
class ExceptionFlags private constructor(
    val priority: Int,
    val isFirst: Boolean,
    val isSecond: Boolean,
    val isThird: Boolean,
    val isFourth: Boolean,
    isFifth: Boolean
) {

    // Always stored as false, whatever is passed in.
    val isFifth: Boolean = false

    /**
     * Delegates with mode Inherit and overrideStackTrace true, so isFirst and isFourth are true
     * for every instance built this way.
     */
    constructor(
        primaryFlag: Boolean = false,
        suppressWarning: Boolean = true,
        recoveryCondition: Boolean = true,
        throwableGraph: Boolean = true
    ) : this(primaryFlag, suppressWarning, recoveryCondition, ResponseMode.Inherit, true, throwableGraph)

    /**
     * isFirst records only whether mode is Inherit, and the isFifth argument is fixed at false.
     */
    constructor(
        primaryFlag: Boolean = false,
        suppressWarning: Boolean = true,
        isRecoverable: Boolean = true,
        mode: ResponseMode = ResponseMode.Inherit,
        overrideStackTrace: Boolean = true,
        immutableThrowableGraph: Boolean = true
    ) : this(
        compatibleResponse(primaryFlag, mode, immutableThrowableGraph),
        mode == ResponseMode.Inherit,
        suppressWarning,
        isRecoverable,
        overrideStackTrace,
        false /* isFifth */
    )

    override fun equals(other: Any?): Boolean {

        if (this === other)
            return true

        if (other !is ExceptionFlags)
            return false

        if (priority != other.priority)
            return false

        if (isFirst != other.isFirst)
            return false

        if (isSecond != other.isSecond)
            return false

        if (isThird != other.isThird)
            return false

        if (isFourth != other.isFourth)
            return false

        if (isFifth != other.isFifth)
            return false

        return true
    }

    override fun hashCode(): Int {

        // Folds each field in with multiplier 31, in the same order equals checks them;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        var result = priority
        result = 31 * result + isFirst.hashCode()
        result = 31 * result + isSecond.hashCode()
        result = 31 * result + isThird.hashCode()
        result = 31 * result + isFourth.hashCode()
        result = 31 * result + isFifth.hashCode()

        return result
    }
}
