/*
 * Base for wrappers that carry Settings alongside a value. Factory.create chooses the subclass
 * from the runtime type of a non-null value: enum, then Annotation, then Object array, then Class,
 * falling back to ObjectValue. The public constructor with a byte marker is the only way for
 * subclasses to reach the private one.
 */
package o;

import java.lang.annotation.Annotation;

public abstract class ValueWrapper implements SettingsHolder {

  /**
   * Shared instance; create is static, so the instance holds no state.
   */
  public static final ValueWrapper.Factory FACTORY = new ValueWrapper.Factory((byte) 0);
  private final Settings settings;

  @Override
  public final Settings getSettings() {
    return this.settings;
  }

  private ValueWrapper(Settings settings) {
    this.settings = settings;
  }

  /**
   * The marker byte is ignored and only delegates to the private constructor.
   */
  public ValueWrapper(Settings settings, byte marker) {
    this(settings);
  }

  public static final class Factory {

    public static ValueWrapper create(Object value, Settings settings) {
      Checks.requireParameter(value, "");

      // Checks run in this order, so a value matching an earlier test never reaches a later one;
      // primitive arrays such as int[] fail the Object[] test and become ObjectValue.
      return Reflect.isEnumClass(value.getClass()) ? (ValueWrapper)(new EnumValue(settings, (Enum)value)) : (
              value instanceof Annotation ? (ValueWrapper)(new AnnotationValue(settings, (Annotation)value)) : (
                      value instanceof Object[] ? (ValueWrapper)(new ArrayValue(settings, (Object[])value)) : (
                              value instanceof Class ? (ValueWrapper)(new ClassValue(settings, (Class)value)) : (ValueWrapper)(new ObjectValue(settings, value))))
      );
    }

    private Factory() {
    }

    public Factory(byte marker) {
      this();
    }
  }
}
