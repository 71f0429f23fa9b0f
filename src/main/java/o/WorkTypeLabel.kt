package o

// Labels a work spec as periodic when its interval is non-zero, otherwise as one-time.
internal val setDispatchableExample =
    { setDispatchable: ListItemHolder ->
        if (setDispatchable.intervalDuration != 0L) "Periodic" else "OneTime"
    }
