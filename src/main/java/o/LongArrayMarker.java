/*
 * Runtime-retained annotation carrying a long array; its empty Target list allows it only as an
 * element inside other annotations.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface LongArrayMarker {

  long[] values();
}
