/*
 * Deprecated method annotation, kept at run time, that names the lifecycle event a method is bound
 * to.
 */
package o;

import androidx.lifecycle.Lifecycle;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LifecycleCallback {
    Lifecycle.Event value();
}
