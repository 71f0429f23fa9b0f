/*
 * Adds interceptors to Hilt's multibound Set<Interceptor> and offers two helpers that build an
 * OkHttpClient. Each helper calls a factory method that is looked up at runtime and cached in
 * ClientReflectionCache. The helpers share one cache id, so whichever runs first loads the Method
 * and the other reuses it.
 */
package it.prima.networking.okhttp

import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.LinkedHashSet

import common.ClientReflectionCache
import common.InsuranceGuarantee
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object OkHttpModule {

	/**
	 * Contributing an empty set keeps the Set<Interceptor> binding valid even when nothing else
	 * adds to it.
	 */
	@Provides
	@ElementsIntoSet
	fun provideEmptySet(): Set<Interceptor> = LinkedHashSet()

	@Provides
	@IntoSet
	fun provideUnauthorizedInterceptor(interceptor: UnauthorizedInterceptor): Interceptor = interceptor

    // The factory's class is resolved at runtime, so its method is called by reflection.
    fun createWithFlagsDisabled(factory: Any): OkHttpClient {
        // All three connection flags are false, the same settings provideClientWithoutWifi passes.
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
            // The factory must be an instance of the loaded class; if not, Method.invoke throws
            // IllegalArgumentException, which has no cause and is rethrown as is.
            return (method as Method).invoke(factory, *args) as OkHttpClient
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

	fun createWithDefaults(factory: Any): OkHttpClient {
		// Every InsuranceGuarantee field keeps its default, unlike createWithFlagsDisabled.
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
			return (method as Method).invoke(factory, *args) as OkHttpClient
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
    }

}
