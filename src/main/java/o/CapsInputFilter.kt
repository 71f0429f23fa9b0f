package o

import android.text.InputFilter

/** Turns the letters that are typed into capitals. */
object CapsInputFilter : InputFilter by InputFilter.AllCaps()
