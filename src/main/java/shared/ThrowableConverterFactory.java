/*
 * Abstract factory that supplies, for a throwable class, a function converting one throwable into
 * another.
 */
package shared;

import kotlin.jvm.functions.Function1;

public abstract class ThrowableConverterFactory {
    public abstract Function1<Throwable, Throwable> converterFor(Class<? extends Throwable> cls);
}
