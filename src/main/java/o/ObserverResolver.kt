/*
 * Turns any object into an EventObserver. Objects that already implement the observer interfaces
 * are returned or wrapped directly. Other classes are classified by reflection, and the result is
 * cached in callbackTypes: 2 means adapter constructors were found, and 1 means ReflectiveObserver
 * handles the object. The constructor lists behind type 2 live in adapterConstructors, keyed by
 * class. Both maps are plain HashMaps with no locking, so concurrent first-time resolution shares
 * unguarded state.
 */
package o

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.HashMap

object ObserverResolver {
    private val callbackTypes = HashMap<Class<*>, Int>()
    private val adapterConstructors = HashMap<Class<*>, List<Constructor<out ObserverAdapter>>>()

    @JvmStatic
    fun resolveObserver(obj: Any): EventObserver = when {
        // An object implementing both interfaces is passed in both roles, so the adapter can call
        // either one.
        obj is EventObserver && obj is CallbackObserver -> CallbackObserverAdapter(obj, obj)
        obj is CallbackObserver -> CallbackObserverAdapter(obj, null)
        obj is EventObserver -> obj
        else -> {
            val klass = obj.javaClass
            when (observerType(klass)) {
                2 -> {
                    // observerType stores a constructor list for a class before it ever records or
                    // returns 2, so this lookup is non-null.
                    val constructors = adapterConstructors[klass]!!
                    when(constructors.size) {
                        1 -> {
                            val adapter = createAdapter(constructors[0], obj)
                            SingleAdapterObserver(adapter)
                        }
                        else -> {
                            // Several constructors come from adapters gathered from the superclass
                            // and interfaces, and each one is built around the same object.
                            val adapters = (0 until constructors.size).map { i ->
                                createAdapter(constructors[i], obj)
                            }.toTypedArray()
                            CompositeAdapterObserver(*adapters)
                        }
                    }
                }
                else -> ReflectiveObserver(obj)
            }
        }
    }

    /**
     * Reflection failures are rethrown unchecked, with the original exception kept as the cause.
     */
    private fun createAdapter(constructor: Constructor<out ObserverAdapter>, obj: Any) = try {
        constructor.newInstance(obj)
    } catch (e : IllegalAccessException) {
        throw RuntimeException(e)
    } catch (e : InstantiationException) {
        throw RuntimeException(e)
    } catch (e : InvocationTargetException) {
        throw RuntimeException(e)
    }

    private fun findAdapterConstructor(klass: Class<*>): Constructor<out ObserverAdapter>? {
        return try {
            val `package`: Package? = klass.getPackage()
            var fullPackage: String = if (`package` != null) `package`.getName() else ""
            val name = klass.canonicalName
            // The nested-class path after the package is kept, so an inner class's adapter name
            // includes its outer class names.
            val fullClassName = if (fullPackage.isEmpty()) name else name.substring(fullPackage.length + 1)
            val adapterName = TextOps.replaceAll(fullClassName, ".", "_") + "_LifecycleAdapter"
            val aClass: Class<*> = if (fullPackage.isEmpty()) Class.forName(adapterName) else Class.forName("$fullPackage.$adapterName")
            val constructor: Constructor<out ObserverAdapter> = aClass.getDeclaredConstructor(klass) as Constructor<ObserverAdapter>
            // Non-public adapter constructors are made accessible so newInstance does not fail
            // with IllegalAccessException.
            if (!constructor.isAccessible) constructor.isAccessible = true
            constructor
        } catch (e : ClassNotFoundException) {
            null
        } catch (e : NoSuchMethodException) {
            throw RuntimeException(e)
        }
    }

    private fun observerType(klass: Class<*>): Int {
        // Results are memoized per class, so the scans below run at most once for each class.
        callbackTypes[klass]?.let { return it }

        // Classes without a canonical name, such as anonymous or local ones, skip the adapter
        // lookup, which needs that name.
        if (klass.canonicalName == null) {
            callbackTypes[klass] = 1
            return 1
        }
        var type: Int

        val constructor = findAdapterConstructor(klass)
        if (constructor != null) {
            adapterConstructors[klass] = Collections.singletonList(constructor)
            type = 2
        } else {
            type = 1
            val methodCache = ObserverMethodCache.shared
            // null means this class has not been scanned yet; true or false is a cached earlier
            // scan.
            val hasCallbacks = methodCache.hasCallbacks.get(klass)
            if (hasCallbacks == null) {
                val methods = ObserverMethodCache.methodsOf(klass)
                for (method in methods) {
                    // A single annotated method is enough to register the method list and choose
                    // the reflective path.
                    if (method.getAnnotation(OnObserverEvent::class.java) != null) {
                        methodCache.register(klass, methods)
                        callbackTypes[klass] = type
                        return type
                    }
                }
                // Recording false lets later calls skip the method scan and go straight to the
                // supertype checks.
                methodCache.hasCallbacks.put(klass, false)
            } else if (hasCallbacks) {
                callbackTypes[klass] = type
                return type
            }
            val superclass = klass.getSuperclass();
            var constructors: MutableList<Constructor<out ObserverAdapter>>? = null
            if (superclass != null && BaseObserver::class.java.isAssignableFrom(superclass)) {
                // If any observer supertype needs the reflective path, the whole class takes it
                // too.
                if (observerType(superclass) == 1) {
                    callbackTypes[klass] = type
                    return type
                }
                // The copy keeps interface constructors added below from altering the superclass's
                // cached list, which may be an immutable singleton list.
                constructors = adapterConstructors[superclass]!!.toMutableList()
            }
            for (intrface in klass.getInterfaces()) {
                if (intrface != null && BaseObserver::class.java.isAssignableFrom(intrface)) {
                    if (observerType(intrface) == 1) {
                        callbackTypes[klass] = type
                        return type
                    }
                    if (constructors == null) {
                        constructors = ArrayList()
                    }
                    constructors.addAll(adapterConstructors[intrface]!!)
                }
            }
            // A list exists only if at least one observer supertype was found. Otherwise the type
            // stays 1.
            if (constructors != null) {
                adapterConstructors[klass] = constructors
                type = 2
            }
        }
        callbackTypes[klass] = type
        return type
    }
}
