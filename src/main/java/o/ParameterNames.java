/*
 * Reads a reflective member's parameter names through java.lang.reflect.Parameter, reaching both
 * getParameters and getName by reflection and returning null when getParameters does not exist.
 * The two Method handles are found once, on first use under double-checked locking, and shared by
 * all later calls. Any Throwable raised along the way, checked or not, is rethrown unchanged.
 */
package o;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

final class ParameterNames {

  private static ParameterNames.Cache cache;
  public static final ParameterNames INSTANCE;

  private ParameterNames() {
  }

  private static ParameterNames.Cache createCache(Member origin) throws ClassNotFoundException, NoSuchMethodException {
    Intrinsics.checkNotNullParameter(origin, "");
    // The runtime class of the member decides whether a public getParameters method is found.
    Class originClass = origin.getClass();

    Method parametersMethod;
    try {
      parametersMethod = originClass.getMethod("getParameters");
    } catch (NoSuchMethodException e) {
      return new Cache((Method) null, (Method) null);
    }

    // Parameter is loaded through the loader that getSafeClassLoader picks for the member's class.
    Class parameterClass = ReflectClassUtilKt.getSafeClassLoader(originClass).loadClass("java.lang.reflect.Parameter");
    return new Cache(parametersMethod, parameterClass.getMethod("getName"));
  }

  public final java.util.List<String> getParameterNames(Member origin) {
    try {
      Intrinsics.checkNotNullParameter(origin, "");
      // Once the cache is set, calls read it without taking the lock.
      ParameterNames.Cache sourceCache = cache;
      if (sourceCache == null) {

        synchronized (this) {
          // Checked again inside the lock so that threads racing past the first check build the
          // cache only once.
          Cache currentCache = cache;
          if (currentCache == null) {
            Cache newCache = createCache(origin);
            cache = newCache;
            sourceCache = newCache;
          } else {
            sourceCache = currentCache;
          }
        }
      }

      Method parametersMethod = sourceCache.parametersMethod;
      // Both handles are null together when getParameters was missing, so this null check alone
      // decides the null result.
      if (parametersMethod == null) {
        return null;
      } else {
        Method nameMethod = sourceCache.nameMethod;
        if (nameMethod == null) {
          return null;
        } else {
          Object result = parametersMethod.invoke(origin);
          Intrinsics.checkNotNullExpressionValue(result, "");
          Object[] parameters = (Object[]) result;
          // Sized to the parameter count; a member with no parameters yields an empty list, not
          // null.
          Collection<String> destination = new ArrayList<>(parameters.length);

          for (Object item : parameters) {
            Object name = nameMethod.invoke(item);
            Intrinsics.checkNotNullExpressionValue(name, "");
            destination.add((String) name);
          }

          return (java.util.List<String>) destination;
        }
      }
    } catch (Throwable thrown) {
      // rethrow never returns normally; the throw keyword only lets this branch end without a
      // return value.
      throw rethrow(thrown);
    }
  }

  /**
   * The unchecked cast to a generic Throwable type lets checked exceptions such as
   * NoSuchMethodException leave methods that do not declare them, without wrapping.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    ParameterNames instance = new ParameterNames();
    INSTANCE = instance;
  }

  /**
   * Holds the getParameters and getName handles, or two nulls when the API is not available.
   */
  public static final class Cache {

    final Method parametersMethod;
    final Method nameMethod;

    public Cache(Method parametersMethod, Method nameMethod) {
      this.parametersMethod = parametersMethod;
      this.nameMethod = nameMethod;
    }
  }
}
