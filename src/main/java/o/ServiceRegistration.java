package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation which registers a service through a type or a field.
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceRegistration {

    /**
     * Class to be used for the service registration.
     *
     * @return the registration class
     */
    Class<?> value();

    /**
     * Controls if the service should be registered.
     *
     * @return if the service should be registered
     */
    boolean enabled() default true;
}
