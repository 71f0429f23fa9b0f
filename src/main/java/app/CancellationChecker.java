/*
 * Reports whether the throwable's class, or any superclass up to Object, has the canonical name
 * given in the string below; matching by name needs no reference to that class.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class CancellationChecker {
    public static final boolean isProcessCanceled(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        Class<?> cls = throwable.getClass();
        do {
            if (Intrinsics.areEqual(cls.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            cls = cls.getSuperclass();
        } while (cls != null);
        return false;
    }
}
