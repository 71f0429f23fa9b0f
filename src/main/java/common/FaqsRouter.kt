package common

import android.content.Context
import android.content.Intent

/** Entry to the FAQs. */
interface FaqsRouter {
    fun createIntent(context: Context): Intent
}
