package com.solraren.android.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import it.prima.R

/**
 * The client mode's overlay: a button in a window above the app's screens that opens the overlay's menu, and the
 * long snapshot's explanation. [prepare] adds the button hidden; it shows through [OverlayUtils.showView].
 */
class OverlayController(private val application: Application) {
    val windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val longSnapshotExplanation = LongSnapshotExplanation(application, this)
    val callbackRegistry = ActivityCallbackRegistry(application)

    /** Told when the overlay is closed from its menu. */
    var overlayListener: OverlayDismissCallback? = null
    var activityCallback: Application.ActivityLifecycleCallbacks? = null

    private var view: View? = null
    private var menu: OverlayMenu? = null

    fun prepare() {
        val overlay = LayoutInflater.from(application).inflate(R.layout.solraren_overlay, null)
        val overlayMenu = OverlayMenu(application, this)
        overlay.requireViewById<View>(R.id.solraren_overlay_button).setOnClickListener { overlayMenu.popupWindow.showAsDropDown(overlay) }
        overlay.visibility = View.GONE
        view = overlay
        menu = overlayMenu
        windowManager.addView(overlay, OverlayUtils.windowParams())
        // The menu belongs to the screen that it was opened over: it closes when that screen leaves.
        val callback = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) = overlayMenu.popupWindow.dismiss()
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        }
        activityCallback = callback
        callbackRegistry.register(callback)
    }

    fun overlayView(): View = checkNotNull(view) { "The overlay is not prepared" }

    fun overlayMenu(): OverlayMenu = checkNotNull(menu) { "The overlay is not prepared" }
}
