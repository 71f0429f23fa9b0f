/*
 * Copies a string to the system clipboard as plain text, then shows a short toast whose text comes
 * from the given string resource.
 */
package o

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import javax.inject.Inject

open class ClipboardCopier @Inject constructor(private val context: Context) {
    private val handler: Handler = Handler(Looper.getMainLooper())
    
    fun copyToClipboard(text: String, messageId: Int) {
        // If the clipboard service can't be obtained, nothing is copied and no toast appears.
        ContextCompat.getSystemService(context, ClipboardManager::class.java)?.let {
            val copyText: CharSequence = text
            it.setPrimaryClip(ClipData.newPlainText(copyText, copyText))
            // Posting through the main-looper handler lets this method be called from any thread.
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
