package com.solraren.android.sdk

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager

/** How the client mode's windows show over the app. */
object OverlayUtils {
    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    /** A window above the app's screens that takes touches but not the keyboard, placed by [gravity]. */
    fun windowParams(gravity: Int = Gravity.TOP or Gravity.END): WindowManager.LayoutParams =
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        ).also { it.gravity = gravity }
}
