/*
 * Function that checks its argument and returns the serializer given at construction, whatever the
 * list contains.
 */
package app;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class SerializerFunction implements Function1 {
    private KSerializer<? extends Object> serializer;

    @Override // app.Mapper
    public final Object invoke(Object obj) {
        KSerializer<? extends Object> kSerializer = this.serializer;
        // The cast requires a List and the check rejects null, so any other argument throws before
        // the serializer is returned.
        Intrinsics.checkNotNullParameter((java.util.List) obj, "");
        return kSerializer;
    }

    public SerializerFunction(KSerializer<? extends Object> kSerializer) {
        this.serializer = kSerializer;
    }
}
