package o

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

open class ClipboardCopier @Injected constructor(private val context: Context) {
    private val handler: Handler = Handler(Looper.getMainLooper())
    
    fun copyToClipboard(text: String, messageId: Int) {
        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        ServiceLookup.systemService(context, ClipboardManager::class.java)?.let {
            val copyText: CharSequence = text
            it.setPrimaryClip(ClipData.newPlainText(copyText, copyText))
            // Posting to the main looper lets callers invoke this from any thread.
            handler.post {
                Toast.makeText(
                    context,
                    messageId,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }
}
