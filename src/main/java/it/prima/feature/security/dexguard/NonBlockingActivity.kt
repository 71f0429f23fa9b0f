/*
 * Hosts a screen whose binding factory, root view, inset target, click listener and back callback
 * are all reached by reflection through ContactCounterpartThankYouActivity, with constructors and
 * methods stored in its reflectionCache under fixed integer keys. The init block builds the
 * inflating function before onCreate runs, and onCreate reads the binding through the same Lazy
 * field each time it needs it. Each reflective step rethrows the cause of a caught exception when
 * there is one, so errors raised inside the called code surface as themselves. The two companion
 * functions both finish the activity and invoke the same cached extraCallback method on
 * nonBlockingScreenInteractions, differing only in which comes first.
 */
package it.prima.feature.security.dexguard

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import androidx.viewbinding.ViewBinding
import o.ContactCounterpartThankYouActivity
import o.createLocalApprovalIntent
import common.BackPressExtensions
import common.BaseActivity
import common.applySystemWindowsInsetsToPadding
import common.viewBinding

class NonBlockingActivity : BaseActivity() {
    /**
     * Must be assigned before either companion function reads it; reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    @createLocalApprovalIntent
    lateinit var nonBlockingScreenInteractions: Any

    /**
     * Assigned only in init from the reflected factory; onCreate reads its value three times
     * instead of keeping one local.
     */
    private val extraCallback: Lazy<ViewBinding>

    init {
        // The binding factory class is resolved reflectively; its constructor is cached.
        val reasons = try {
            // A null lookup means the constructor is not cached yet; it is then resolved with no
            // parameter types, so the factory class needs a no-argument constructor, and stored
            // under the same key for later instances.
            var constructor = ContactCounterpartThankYouActivity.reflectionCache.get(-1764583106)
            if (constructor == null) {
                constructor = (ContactCounterpartThankYouActivity.extraCallbackWithResult(2695
                        - (ViewConfiguration.getTouchSlop() shr 8), TextUtils.indexOf("", '0', 0) + 30,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()) as Class<*>).getDeclaredConstructor()
                ContactCounterpartThankYouActivity.reflectionCache.put(-1764583106, constructor)
            }
            // A cast to a function type only checks that the object is a one-argument function; a
            // wrong parameter or return type fails later, when the factory is first called.
            @Suppress("UNCHECKED_CAST")
            ((constructor as Constructor<*>).newInstance() as (LayoutInflater) -> ViewBinding)
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown inside the called code, so rethrowing the cause
            // surfaces the original error; failures with no cause, such as a lookup or cast error,
            // are rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        extraCallback = viewBinding(reasons)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = extraCallback.value
        // Root view accessor of the binding, looked up by name and cached.
        val root = try {
            // The getter name is a plain string, so a missing or renamed member fails only at
            // runtime, as a NoSuchMethodException from getMethod.
            var method = ContactCounterpartThankYouActivity.reflectionCache.get(297161163)
            if (method == null) {
                method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(TextUtils.lastIndexOf("",
                        '0') + 4623, (ViewConfiguration.getWindowTouchSlop() shr 8) + 17,
                        View.MeasureSpec.getSize(0).toChar()) as Class<*>).getMethod("ICustomTabsCallback")
                ContactCounterpartThankYouActivity.reflectionCache.put(297161163, method)
            }
            (method as Method).invoke(binding)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // The invoke result is cast to View here, outside the try, so a wrong type throws
        // ClassCastException directly from onCreate.
        setContentView(root as View)
        applySystemWindowsInsetsToPadding()
        val insetsBinding = extraCallback.value
        // Unlike the cached lookups, this field is resolved by getField on every onCreate and read
        // from the binding instance; a null field value fails the cast to View below.
        val insetsView = (ContactCounterpartThankYouActivity.extraCallbackWithResult((ViewConfiguration.getLongPressTimeout()
                shr 16) + 4622, 17 - (ViewConfiguration.getPressedStateDuration() shr 16),
                View.combineMeasuredStates(0, 0).toChar()) as Class<*>).getField("onActivityLayout").get(insetsBinding)
        applySystemWindowsInsetsToPadding(insetsView as View, true, true)
        val clickBinding = extraCallback.value
        val uptimeMillis = SystemClock.uptimeMillis()
        // The clock's sign is folded to -1, 0 or 1 before it is added to the base, and the packed
        // group position below is folded the same way.
        val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4621
        val count = 17 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val view = (ContactCounterpartThankYouActivity.extraCallbackWithResult(offset, count,
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()) as Class<*>)
                .getField("extraCallbackWithResult").get(clickBinding) as View
        // The listener class must declare a constructor taking exactly a NonBlockingActivity; it
        // receives this activity, so the listener holds a reference to it.
        val listener = try {
            var constructor = ContactCounterpartThankYouActivity.reflectionCache.get(1843943572)
            if (constructor == null) {
                constructor = (ContactCounterpartThankYouActivity.extraCallbackWithResult(ImageFormat.getBitsPerPixel(0)
                        + 2725, 8 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (MotionEvent.axisFromString("") + 1).toChar()) as Class<*>)
                        .getDeclaredConstructor(NonBlockingActivity::class.java)
                ContactCounterpartThankYouActivity.reflectionCache.put(1843943572, constructor)
            }
            (constructor as Constructor<*>).newInstance(this) as View.OnClickListener
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        view.setOnClickListener(listener)
        // The constructor takes a plain Any, and the activity is what gets passed to it. The
        // result must be a () -> Unit, or the cast before the back callback is added fails.
        val callback = try {
            var constructor = ContactCounterpartThankYouActivity.reflectionCache.get(-1307914997)
            if (constructor == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                constructor = (ContactCounterpartThankYouActivity.extraCallbackWithResult(2797
                        - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        78 - Color.argb(0, 0, 0, 0), ((Process.getThreadPriority(0) + 20) shr 6).toChar()) as Class<*>)
                        .getDeclaredConstructor(Any::class.java)
                ContactCounterpartThankYouActivity.reflectionCache.put(-1307914997, constructor)
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // The cast checks only that the object is a no-argument function, not what it returns.
        @Suppress("UNCHECKED_CAST")
        BackPressExtensions.addBackCallback(this, callback as () -> Unit)
    }

    companion object {
        // Inflates the screen's binding through its static inflate method.
        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater): ViewBinding {
            // Invoking with a null receiver requires aOc_ to be static; a non-ViewBinding result
            // throws ClassCastException, which has no cause and is rethrown as is.
            try {
                var method = ContactCounterpartThankYouActivity.reflectionCache.get(2010556978)
                if (method == null) {
                    method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(TextUtils.lastIndexOf("",
                            '0', 0) + 4623, (KeyEvent.getMaxKeyCode() shr 16) + 17,
                            TextUtils.getOffsetAfter("", 0).toChar()) as Class<*>).getMethod("aOc_", LayoutInflater::class.java)
                    ContactCounterpartThankYouActivity.reflectionCache.put(2010556978, method)
                }
                return (method as Method).invoke(null, inflater) as ViewBinding
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Notifies the screen interactions, then closes the screen.
        @JvmStatic
        fun ICustomTabsCallback(activity: NonBlockingActivity) {
            // Read before the try, so an uninjected property fails before any lookup; if the
            // invoked extraCallback throws, the finish call below is skipped.
            val interactions = activity.nonBlockingScreenInteractions
            try {
                // Shares key 528871635 with onActivityResized, so whichever runs first resolves
                // and caches the method for both.
                var method = ContactCounterpartThankYouActivity.reflectionCache.get(528871635)
                if (method == null) {
                    val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 2893
                    val count = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(offset, count,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 53547).toChar()) as Class<*>)
                            .getMethod("extraCallback")
                    ContactCounterpartThankYouActivity.reflectionCache.put(528871635, method)
                }
                (method as Method).invoke(interactions)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            activity.finish()
        }

        // Closes the screen, then notifies the screen interactions.
        @JvmStatic
        fun onActivityResized(activity: NonBlockingActivity) {
            // Finishing first means the finish request is made even if the notification below
            // throws; the activity object stays usable after finish, so the property read that
            // follows still succeeds.
            activity.finish()
            val interactions = activity.nonBlockingScreenInteractions
            try {
                var method = ContactCounterpartThankYouActivity.reflectionCache.get(528871635)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ContactCounterpartThankYouActivity.extraCallbackWithResult((if (minVolume > 0.0f) 1
                            else if (minVolume == 0.0f) 0 else -1) + 2893, TextUtils.indexOf("", '0') + 20,
                            (View.MeasureSpec.getSize(0) + 53548).toChar()) as Class<*>).getMethod("extraCallback")
                    ContactCounterpartThankYouActivity.reflectionCache.put(528871635, method)
                }
                (method as Method).invoke(interactions)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
