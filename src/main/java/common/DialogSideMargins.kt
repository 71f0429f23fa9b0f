package common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.ViewGroup

/** Lets the dialog fill the screen's width less [margin] pixels on each side. */
fun Dialog.setSideMargins(margin: Int) {
    window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.WHITE), margin, 0, margin, 0))
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
