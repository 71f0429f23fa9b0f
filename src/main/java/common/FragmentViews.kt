package common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout

/** A drawable read through the view's context. */
fun View.getDrawableFromView(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

/** Sets the drawable at the start of the text and keeps the other compound drawables. */
fun TextView.setLeftDrawable(drawable: Drawable?) = TextViewDrawables.setStart(this, drawable)

/** Makes the toolbar the host activity's action bar, below the status bar. */
fun Fragment.setUpAppBar(toolbar: Toolbar) {
    (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
    AppBarInsets.setUp(this, toolbar)
}

/** Keeps the fragment's app bar below the status bar. */
fun Fragment.setupAppBar(appBar: AppBarLayout) = AppBarInsets.setUp(this, appBar)
