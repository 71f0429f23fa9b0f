/*
 * Runtime-visible annotation holding one long; its empty target forbids direct use on
 * declarations.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ElapsedRealtimeAge {
    long value();
}
