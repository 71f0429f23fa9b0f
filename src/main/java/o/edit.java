package o;

import javax.inject.Scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps it readable by reflection. It is also marked with
 * Scope.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface edit {
}
