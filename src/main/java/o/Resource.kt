package o

import android.content.Intent

/** A one-shot result that GuaranteesResult hands on: still loading, or an intent to open instead. */
sealed class Resource {
    object Loading : Resource()
    data class Error(val intent: Intent) : Resource()
}
