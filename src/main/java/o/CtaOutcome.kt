package o

import android.content.Intent

/** What an insurance's call to action leads to. */
sealed class CtaOutcome {
    data class Launch(val intent: Intent) : CtaOutcome()
}
