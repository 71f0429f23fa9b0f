/*
 * Supplies an empty interceptor set, and an APNUpdateClient obtained by calling
 * extraCallbackWithResult reflectively on a given object with default ClientOptions.
 */
package it.prima.network.okhttp

import android.text.TextUtils
import android.view.ViewConfiguration

import java.lang.reflect.Method
import java.util.LinkedHashSet

import common.APNUpdateClient
import common.ClientOptions
import common.HttpInterceptor
import common.ReflectionCache

object OkHttpModule {

    /**
     * Each call returns a new LinkedHashSet, so callers never share it.
     */
    fun emptySet(): Set<HttpInterceptor> = LinkedHashSet()

    fun invokeApnUpdate(fakeApi: Any): APNUpdateClient {
        val options = ClientOptions()
        try {
            val args = arrayOf<Any?>(options)
            var method = ReflectionCache.methodCache.get(-235113735)
            // The Method is resolved once through ReflectionCache.loadClass and kept under a fixed
            // id for later calls.
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5251,
                    24 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                ) as Class<*>).getMethod("extraCallbackWithResult", ClientOptions::class.java)
                ReflectionCache.methodCache.put(-235113735, method)
            }
            // fakeApi is the receiver, so it must be an instance of the loaded class. A result
            // that is not an APNUpdateClient throws ClassCastException.
            return (method as Method).invoke(fakeApi, *args) as APNUpdateClient
        } catch (e: Throwable) {
            // Rethrows the cause so callers see the invoked method's own exception rather than the
            // reflective wrapper.
            throw e.cause ?: e
        }
    }
}
