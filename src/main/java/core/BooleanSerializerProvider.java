/*
 * A Mapper that ignores the Boolean it is given and returns a SerializerSet holding one
 * SerializedModel serializer.
 */
package core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

class BooleanSerializerProvider implements Mapper {
    public static final BooleanSerializerProvider INSTANCE = new BooleanSerializerProvider();

    public BooleanSerializerProvider() {
    }

    @Override
    public Object invoke(Object p0)
    {
        // The cast throws ClassCastException for a non-Boolean, non-null argument.
        Boolean it = (Boolean)p0;
        List serializer = Collections.singletonList(SerializedModel.Companion.serializer());
        NullChecks.checkValue(serializer, "");
        return new SerializerSet.FromCollection((Collection) serializer);
    }
}
