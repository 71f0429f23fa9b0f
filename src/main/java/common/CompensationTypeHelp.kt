package common

import android.content.Context
import it.prima.R

/** The help that explains the issuing companies' compensation types. */
object CompensationTypeHelp {
    fun text(context: Context): CharSequence = context.getText(R.string.compensation_type_help)
}
