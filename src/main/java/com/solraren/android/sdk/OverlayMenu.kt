package com.solraren.android.sdk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import it.prima.R

/** The overlay's menu: a popup under the overlay button whose item closes the client mode's overlay. */
class OverlayMenu(context: Context, controller: OverlayController) {
    val popupWindow: PopupWindow

    init {
        val content = LayoutInflater.from(context).inflate(R.layout.solraren_overlay_menu, null)
        popupWindow = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        content.requireViewById<View>(R.id.solraren_overlay_menu_close).setOnClickListener {
            popupWindow.dismiss()
            controller.overlayListener?.invoke()
        }
    }
}
