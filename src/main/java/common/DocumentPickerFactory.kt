/*
 * Injectable maker of a DocumentPicker for an activity or a fragment; each call builds a new
 * picker with its own launchers.
 */
package common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/** Makes the document picker of a screen. */
class DocumentPickerFactory @Inject constructor() {
    fun create(activity: FragmentActivity): DocumentPicker = DocumentPicker(activity)

    fun create(fragment: Fragment): DocumentPicker = DocumentPicker(fragment)
}
