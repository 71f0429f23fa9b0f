/*
 * Runtime-retained annotation holding a list of names.
 */
package app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An empty target list means it can appear only nested inside other annotations.
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface NameList {
    String[] names();
}
