package it.prima.networking.okhttp

import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.LinkedHashSet

import common.ClientReflectionCache
import common.InsuranceGuarantee
import o.removeCallbacks
import o.setMenuItemsAnimated

object OkHttpModule {

	fun provideEmptySet(): Set<setMenuItemsAnimated> = LinkedHashSet()

    // The factory's class is resolved at runtime, so its method is called by reflection.
    fun createWithFlagsDisabled(factory: Any): removeCallbacks {
        val guarantee = InsuranceGuarantee(false, false, false)
        try {
            val args = arrayOf<Any?>(guarantee)
            var method = ClientReflectionCache.methods.get(-1282485666)
            if (method == null) {
                method = (ClientReflectionCache.loadClass(
                    (53082 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                    762 - (KeyEvent.getMaxKeyCode() shr 16)
                ) as Class<*>).getMethod("dispatchDisplayHint", InsuranceGuarantee::class.java)
                ClientReflectionCache.methods.put(-1282485666, method)
            }
            return (method as Method).invoke(factory, *args) as removeCallbacks
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

	fun createWithDefaults(factory: Any): removeCallbacks {
		val guarantee = InsuranceGuarantee()
		try {
			val args = arrayOf<Any?>(guarantee)
			var method = ClientReflectionCache.methods.get(-1282485666)
			if (method == null) {
				method = (ClientReflectionCache.loadClass(
					(53082 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
					16 - ExpandableListView.getPackedPositionGroup(0L),
					(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 762
				) as Class<*>).getMethod("dispatchDisplayHint", InsuranceGuarantee::class.java)
				ClientReflectionCache.methods.put(-1282485666, method)
			}
			return (method as Method).invoke(factory, *args) as removeCallbacks
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
    }

}
