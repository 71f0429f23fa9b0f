package o;

import java.lang.reflect.ParameterizedType;

/**
 * Singleton Function that casts its argument to ParameterizedType and returns the result of
 * Reflect.access$600; another argument type throws ClassCastException.
 */
class ParameterizedTypeResolver implements Function {

   public static final ParameterizedTypeResolver INSTANCE = new ParameterizedTypeResolver();

   @Override
   public Object invoke(Object type) {
      return Reflect.access$600((ParameterizedType) type);
   }

   public ParameterizedTypeResolver() {}
}
