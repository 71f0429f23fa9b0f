package app;

import kotlinx.serialization.KSerializer;

public final class SerializerFunction implements Mapper {
    private KSerializer<? extends Object> serializer;

    @Override // app.Mapper
    public final Object invoke(Object obj) {
        // Returns the stored serializer whatever the list holds, the same one on every call.
        KSerializer<? extends Object> kSerializer = this.serializer;
        NullChecks.checkNotNullParameter((java.util.List) obj, "");
        return kSerializer;
    }

    public SerializerFunction(KSerializer<? extends Object> kSerializer) {
        this.serializer = kSerializer;
    }
}
