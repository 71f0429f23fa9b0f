/*
 * Kotlin suspend-function form: takes a string and resumes the Continuation with a File.
 */
package o;

import kotlin.coroutines.Continuation;

import java.io.File;

public interface SubstitutionFormViewModelModule {
    Object writeFile(String str, Continuation<? super File> callback);
}
