package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps it readable by reflection. It is also marked with
 * getManifestRestrictions.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@getManifestRestrictions
public @interface edit {
}
