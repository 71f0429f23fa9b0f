/*
 * Runtime-visible annotation for types that carries ids, a key, a level, a prefix and a suffix.
 * Every element has a default, so the annotation can be applied with no arguments.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface StagedInfo {
    int[] ids() default {};

    String key() default "";

    int level() default 1;

    String prefix() default "";

    String suffix() default "";
}
