/*
 * Converts ResponseData objects to and from a streamed object form with items, name and
 * description entries. Writing emits each field name through the NameWriter by index and picks an
 * adapter for the items list from the TypeAdapterProvider. Reading asks the FieldSelector for an
 * index for each key and fills a fresh ResponseData. Unknown keys are skipped, and explicit nulls
 * become null fields.
 */
package o;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;

public class ResponseTypeAdapter extends TypeAdapter implements AdapterFactory {

    private TypeAdapterProvider adapterProvider;
    private FieldSelector fieldSelector;
    private NameWriter nameWriter;

    public ResponseTypeAdapter(TypeAdapterProvider adapterProvider, FieldSelector fieldSelector, NameWriter nameWriter) {
        this.adapterProvider = adapterProvider;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void write(OutputWriter object, Object _responseData) throws IOException {
        // A null response is written as a null value rather than as an empty object.
        if (_responseData == null) {
            object.nullValue();
            return;
        }
        ResponseData responseData = (ResponseData) _responseData;
        TypeAdapterProvider adapterProvider = this.adapterProvider;
        NameWriter nameWriter = this.nameWriter;
        object.beginObject();

        // Write items
        if (responseData != responseData.items) {
            nameWriter.writeName(object, 0);
            TypeToken listTypeToken = new ListTypeToken();
            List<SearchEvent> items = responseData.items;
            Type listType = listTypeToken.type;
            // With a null list, the declared List<SearchEvent> type is used. Otherwise, when the
            // declared type is Object, a type variable or a plain Class, the list's runtime class
            // is used; in every other case the declared type is kept.
            Type runtimeType = (items == null) ? listType :
                    (listType == Object.class || listType instanceof TypeVariable || listType instanceof Class) ?
                            items.getClass() : listType;
            TypeAdapter adapter = adapterProvider.getAdapter(TypeToken.get(runtimeType));
            // Prefer the adapter of the declared type over a reflective one for the runtime type
            if (listType != runtimeType && (adapter instanceof AdapterFactory
                    || adapter instanceof ReflectiveTypeAdapterFactory.extraCallbackWithResult)) {
                TypeAdapter declaredAdapter = adapterProvider.getAdapter(listTypeToken);
                // The declared-type adapter replaces the runtime one only when it is itself
                // neither of the two kinds tested above.
                if (!(declaredAdapter instanceof AdapterFactory)
                        && !(declaredAdapter instanceof ReflectiveTypeAdapterFactory.extraCallbackWithResult)) {
                    adapter = declaredAdapter;
                }
            }
            // The list, which may be null, is handed to the chosen adapter, and that adapter
            // decides how a null is written.
            adapter.write(object, items);
        }

        // Write name
        String name = responseData.name;
        // Name and description are written on every call, with the possibly null field passed
        // straight to value.
        nameWriter.writeName(object, 4);
        object.value(responseData.name);

        // Write description
        String description = responseData.description;
        nameWriter.writeName(object, 5);
        object.value(responseData.description);

        object.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object read (InputReader reader) throws IOException {
        // A top-level null is consumed and yields null instead of an empty ResponseData.
        if(reader.peek() == TokenType.NULL)  {
            reader.skipValue();
            return null;
        }
        ResponseData responseData = new ResponseData ();
        TypeAdapterProvider adapterProvider = this.adapterProvider;
        FieldSelector fieldSelector = this.fieldSelector;
        reader.beginObject();
        while(reader.hasNext()) {
            boolean hasValue;
            // selectName consumes the key and maps it to an index; the switch below depends on
            // that mapping, and unmatched indices fall through to default.
            int selectedFieldName = fieldSelector.selectName(reader);

            // Peeking before the switch lets each case tell an explicit null, which is consumed
            // with nextNull and stored as null, apart from a real value.
            hasValue = reader.peek() != TokenType.NULL;

            switch(selectedFieldName) {
                case 1:
                    if(hasValue) {
                        responseData.items = adapterProvider.getAdapter(new ListTypeToken()).read(reader);
                    } else {
                        responseData.items = null;
                        reader.nextNull();
                    }
                    break;
                case 3:
                    if(hasValue) {
                        // A boolean token is accepted for this string field and stored as its
                        // text, so true becomes "true".
                        responseData.description = reader.peek() != TokenType.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        responseData.description = null;
                        reader.nextNull();
                    }
                    break;
                case 5:
                    if(hasValue) {
                        responseData.name = reader.peek() != TokenType.BOOLEAN ?
                                reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        responseData.name = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // The value of an unrecognised key is skipped whole, so the reader is left at
                    // the next key.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return responseData;
    }
}
