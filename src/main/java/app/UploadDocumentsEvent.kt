/*
 * Lists the events of the document-upload flow as a sealed hierarchy. Two data classes carry
 * parameters, and five singleton objects are events with no data.
 */
package app

import o.ContactCounterpartThankYouActivity
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.ExpandableListView
import it.prima.feature.uploaddocuments.DocumentToUpload
import java.lang.reflect.Method

sealed class UploadDocumentsEvent {
    /**
     * Carries the save id together with the documents the upload screen should show.
     */
    data class OpenUploadScreen(val saveId: String, val documents: List<DocumentToUpload>) :
        UploadDocumentsEvent()

    data class PickFile(val isPdfAllowed: Boolean) : UploadDocumentsEvent() {
        // The hash is computed by a method resolved through reflection; the lookup is cached.
        override fun hashCode(): Int {
            // Exceptions from the lookup or from the invoked method are caught here and handled in
            // the catch block.
            try {
                var method = ContactCounterpartThankYouActivity.methodCache[180614218]
                if (method == null) {
                    // Each platform result is reduced to -1, 0 or 1 by a sign comparison and then
                    // added to or subtracted from a constant. This gives the three arguments for
                    // resolveClass.
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val first = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 4974
                    val second = KeyEvent.getDeadChar(0, 0) + 21
                    val position = ExpandableListView.getPackedPositionForChild(0, 0)
                    val third = (44951 - (if (position < 0L) -1 else if (position == 0L) 0 else 1)).toChar()
                    method = (ContactCounterpartThankYouActivity.resolveClass(first, second, third) as Class<*>)
                        .getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache[180614218] = method
                }
                // Passing null as the receiver means a static method is called. isPdfAllowed is
                // boxed for the call, and the result is cast to Int.
                return (method as Method).invoke(null, isPdfAllowed) as Int
            } catch (e: Throwable) {
                // When a cause exists, such as the target exception wrapped by reflection, the
                // cause is thrown instead of the wrapper.
                throw e.cause ?: e
            }
        }
    }

    object Close : UploadDocumentsEvent()
    object Back : UploadDocumentsEvent()
    object OpenCamera : UploadDocumentsEvent()
    object ShowError : UploadDocumentsEvent()
    object Done : UploadDocumentsEvent()
}
