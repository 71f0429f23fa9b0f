/*
 * Callback that judges a file against a typed value and a flag, returning a boolean verdict.
 */
package o;

import java.io.File;

public interface FileCheck<T> {
    boolean check(File file, T t, boolean z);
}
