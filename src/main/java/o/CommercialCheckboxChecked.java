/*
 * Reads an OwnerData by wrapping the reader's data field, without consulting the context.
 */
package o;

public class CommercialCheckboxChecked implements OwnerDataserializer {
    @Override
    public final Object read(DropdownViewStateCompanion reader, SerializerContext ownerContext) {
        return new OwnerData(reader.data);
    }
}
