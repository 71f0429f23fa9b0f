package common

import javax.inject.Inject

/** This build carries no memory leak detector, so the switch is not offered. */
class ReleaseMemoryLeaks @Inject constructor() : MemoryLeaks {
    override fun isAvailable(): Boolean = false

    override fun isEnabled(): Boolean = false

    override fun setEnabled(enabled: Boolean) = Unit
}
