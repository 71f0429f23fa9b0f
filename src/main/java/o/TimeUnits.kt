/*
 * Holds a duration in milliseconds and exposes it in larger units, each computed once on first
 * access from another unit.
 */
package o

private class TimeUnits(override val milliseconds: Long) : ContextLine() {
    companion object {
        fun create(milliseconds: Long): TimeUnits = TimeUnits(milliseconds)
    }
    // each unit is derived lazily from the next smaller one
    override val seconds: Double by lazy { milliseconds / 1000.0 }
    override val kiloseconds: Double by lazy { seconds / 1000.0  }
    override val megaseconds: Double by lazy { kiloseconds / 1000.0  }
    /**
     * Minutes derive from seconds, so 90000 ms gives 90 seconds and 1.5 minutes.
     */
    override val minutes: Double by lazy { seconds / 60.0  }
    override val hours: Double by lazy { minutes / 60.0  }
    override val days: Double by lazy { hours / 24.0 }
    override val weeks: Double by lazy { days / 7.0 }
    override val years: Double by lazy { days / 365.25  }
    /**
     * Months come from years, so one month is 365.25 / 12 = 30.4375 days.
     */
    override val months: Double by lazy { years * 12.0 } 
}
