/*
 * Runtime-visible annotation for fields and methods. It carries a required name and optional
 * aliases, which default to an empty array.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface AllowedPeriodExpiredErrorActivity {
    String[] aliases() default {};

    String name();
}
