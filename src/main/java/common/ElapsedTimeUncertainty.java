/*
 * Runtime-retained annotation for types, carrying an array of long values that reflection can
 * read.
 */
package common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ElapsedTimeUncertainty {

  long[] values();
}
