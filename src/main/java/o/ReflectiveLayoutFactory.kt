package o

import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * A [StaticLayout] factory which uses reflection to access the constructor that takes a text
 * direction heuristic and a line limit. If reflection fails the default constructor for a
 * [StaticLayout] is used.
 */
internal class ReflectiveLayoutFactory : LayoutFactory {

    /**
     * State lives in the companion, so one lookup result is shared by every instance of the
     * factory.
     */
    companion object {
        val constructorHolder = ConstructorHolder

        /** Stores if there has been an attempt to collect a [StaticLayout] constructor */
        private var attempted = false

        /** Caches the constructor created for future users */
        private var cachedConstructor: Constructor<StaticLayout>? = null

        /** A setter for if a constructor has been attempted to be attained */
        fun markAttempted() { attempted = true }

        /** A setter for a cached attained constructor */
        fun setCachedContstructor(constructor: Constructor<StaticLayout>?) { cachedConstructor = constructor }

        /** A getter for a cached attained constructor */
        fun getCachedConstructor() = cachedConstructor

        /** A getter likewise of if a construct attempt has been made */
        fun isAttempted() = attempted
    }

    /** Holder that looks up the constructor only once */
    object ConstructorHolder {
        /** Access for the desired constructor.  */
        fun constructor(): Constructor<StaticLayout>? = findConstructor()

        /**
         * Find the constructor we want to use.
         * @return Returns either found constructor or `null` if we fail to find it.
         */
        private fun findConstructor(): Constructor<StaticLayout>? {
            // If first attempted, do so and save result either way
            return if (!isAttempted()) {
                // Marked before the lookup, so a failed lookup is never retried; later calls
                // return whatever is cached, possibly null.
                markAttempted()
                try {
                    // These 13 types, in order, must match the arguments built in measureText:
                    // text, start, end, paint, width, alignment, text direction, spacing
                    // multiplier, spacing add, include pad, ellipsize, ellipsized width, max
                    // lines.
                    setCachedContstructor(
                        StaticLayout::class.java.getConstructor(
                            *arrayOf(
                                CharSequence::class.java,
                                Integer.TYPE,
                                Integer.TYPE,
                                TextPaint::class.java,
                                Integer.TYPE,
                                Layout.Alignment::class.java,
                                TextDirectionHeuristic::class.java,
                                java.lang.Float.TYPE,
                                java.lang.Float.TYPE,
                                java.lang.Boolean.TYPE,
                                TextUtils.TruncateAt::class.java,
                                Integer.TYPE,
                                Integer.TYPE
                            )
                        )
                    )
                } catch (e: NoSuchMethodException) {
                    // Cache the failure so the lookup is not repeated.
                    setCachedContstructor(null)
                    // From here on constructor() returns null and measureText always takes the
                    // public constructor.
                    Log.e("StaticLayoutFactory", "unable to collect necessary constructor.")
                }
                // Return the newly assigned cached value
                getCachedConstructor()
            } else
                getCachedConstructor()
        }
    }

    override fun measureText(params: LayoutParams): StaticLayout {
        var layout: StaticLayout? = null

        // If the constructor is non-null, attempt to measure text with it.
        constructorHolder.constructor()
            ?.let { constructor ->
                try {
                    // Generates the layout from the constructor, assigned
                    layout = constructor.newInstance(
                        *with(params) {
                            // Argument order must match the parameter types requested in
                            // findConstructor; newInstance unboxes the primitive values.
                            arrayOf(
                                text(), start(), end(),
                                paint(), width(), alignment(),
                                textDirection(), spacingMultiplier(),
                                spacingAdd(), includePad(),
                                ellipsize(), ellipsizedWidth(),
                                maxLines()
                            )
                        }
                    )
                } catch (e: IllegalAccessException) {
                    // Drop the cached constructor so later calls use the default constructor.
                    layout = null
                    // attempted stays true, so once the cache is cleared later calls get null and
                    // go straight to the public constructor.
                    cachedConstructor = null
                    Log.e("StaticLayoutFactory", "unable to call constructor")
                } catch (e: InstantiationException) {
                    layout = null
                    cachedConstructor = null
                    Log.e("StaticLayoutFactory", "unable to call constructor")
                } catch (e: InvocationTargetException) {
                    layout = null
                    cachedConstructor = null
                    Log.e("StaticLayoutFactory", "unable to call constructor")
                }
            }

        // If the layout was resolved, return it.
        if (layout != null)
            // The cast is needed because layout is a var written inside a lambda, which blocks a
            // smart cast.
            return layout as StaticLayout

        // Else, do a default.
        return with(params) {
            // This constructor takes no text direction or max lines, so those parameters have no
            // effect on this path.
            StaticLayout(
                text(),
                start(),
                end(),
                paint(),
                width(),
                alignment(),
                spacingMultiplier(),
                spacingAdd(),
                includePad(),
                ellipsize(),
                ellipsizedWidth()
            )
        }
    }

    /**
     * Always false, whatever layout and flag are passed.
     */
    override fun fitsLayout(layout: StaticLayout, flag: Boolean) = false
}
