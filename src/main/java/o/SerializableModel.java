/*
 * Abstract base for types that convert to a ModelValue; the private constructor lets only nested
 * classes extend it, and all share one SerializationConfig built at class initialization.
 */
package o;

public abstract class SerializableModel {
    public static final SerializationConfig configuration;

    public abstract ModelValue toValue();

    static {
        SerializationConfig.Builder builderInit = new SerializationConfig.Builder();
        SerializationDefaults.initializer.apply(builderInit);
        configuration = builderInit.build();
    }

    private SerializableModel() {
    }
}
