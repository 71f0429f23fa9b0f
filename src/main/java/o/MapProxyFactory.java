/*
 * Builds a dynamic proxy that implements an interface whose method names are the keys of a map.
 * Each key is resolved to a no-argument declared method. The map and class are then wrapped in two
 * lazily computed references, which are handed with the method list to the invocation handler.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MapProxyFactory {
    public static Object create(Class dClass, Map map) throws NoSuchMethodException {
        final Iterable keys = (Iterable) map.keySet();
        Checks.checkNotNullParameter(keys, "");
        final Collection<Method> decs = new ArrayList<>(keys instanceof Collection ? ((Collection) keys).size() : 10);
        for (final String key : (Iterable<String>) keys) {
            // Each key must name a declared method with no parameters, otherwise getDeclaredMethod
            // throws NoSuchMethodException and no proxy is built.
            decs.add(dClass.getDeclaredMethod(key));
        }
        return MapProxyFactory.createProxy(dClass, map, (List) decs);
    }

    public static final <T> T createProxy(final Class<T> class1, final Map<String, ? extends Object> map, final List<Method> list) {
        Checks.checkNotNullParameter(class1, "");
        Checks.checkNotNullParameter(map, "");
        Checks.checkNotNullParameter(list, "");
        final MapInitializer mapInitializer = new MapInitializer(map);
        Checks.checkNotNullParameter(mapInitializer, "");
        final LazyRef invokeHandler = (LazyRef) new LockedLazy<>(mapInitializer, null, 2, null);
        final ClassMapInitializer classMapInitializer = new ClassMapInitializer(class1, map);
        Checks.checkNotNullParameter(classMapInitializer, "");
        final LazyRef invokeHandler2 = (LazyRef) new LockedLazy<>(classMapInitializer, null, 2, null);
        // Proxy.newProxyInstance requires class1 to be an interface. The class-based lazy is
        // passed before the map-based one, matching the handler's parameter order.
        final Object instance = Proxy.newProxyInstance(class1.getClassLoader(), new Class[] { class1 }, new ProxyInvocationHandler(class1, map, invokeHandler2, invokeHandler, list));
        Checks.checkNotNullExpressionValue(instance, "");
        return (T) instance;
    }
}
