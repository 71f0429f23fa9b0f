/*
 * Declares a cursor over encoded fields. The caller reads the current tag or field number and then
 * calls the reader that matches the field's type, or skipField. Nested messages, groups and map
 * entries are read with a schema or entry metadata plus an extension lookup. Every method except
 * getTag declares MalformedDataException for input it cannot parse.
 */
package app;

import java.util.List;
import java.util.Map;

/**
 * List readers take a caller-supplied list and fill it, returning nothing. Scalar readers return
 * the decoded value.
 */
interface FieldReader {
    int getTag();

    <T> void mergeMessageField(T target, MessageSchema<T> schema, ExtensionLookup extensions)
            throws MalformedDataException;

    void readBoolList(List<Boolean> list) throws MalformedDataException;

    long readInt64() throws MalformedDataException;

    void readStringList(List<String> list) throws MalformedDataException;

    /**
     * An unsigned 64-bit value held in a long shows as negative once it is above Long.MAX_VALUE.
     */
    long readUInt64() throws MalformedDataException;

    void readUtf8StringList(List<String> list) throws MalformedDataException;

    String readString() throws MalformedDataException;

    ImmutableBytes readBytes() throws MalformedDataException;

    long readSInt64() throws MalformedDataException;

    void readInt64List(List<Long> list) throws MalformedDataException;

    void readUInt64List(List<Long> list) throws MalformedDataException;

    boolean readBool() throws MalformedDataException;

    /**
     * Unlike getTag, this one can throw on malformed input.
     */
    int getFieldNumber() throws MalformedDataException;

    void readBytesList(List<ImmutableBytes> list) throws MalformedDataException;

    <T> void readMessageList(List<T> list, MessageSchema<T> schema, ExtensionLookup extensions)
            throws MalformedDataException;

    float readFloat() throws MalformedDataException;

    void readDoubleList(List<Double> list) throws MalformedDataException;

    <K, V> void readMap(Map<K, V> map, MapEntryMetadata<K, V> metadata, ExtensionLookup extensions)
            throws MalformedDataException;

    String readUtf8String() throws MalformedDataException;

    void readInt32List(List<Integer> list) throws MalformedDataException;

    double readDouble() throws MalformedDataException;

    <T> void mergeGroupField(T target, MessageSchema<T> schema, ExtensionLookup extensions)
            throws MalformedDataException;

    void readUInt32List(List<Integer> list) throws MalformedDataException;

    @Deprecated
    <T> void readGroupList(List<T> list, MessageSchema<T> schema, ExtensionLookup extensions)
            throws MalformedDataException;

    int readInt32() throws MalformedDataException;

    void readSInt32List(List<Integer> list) throws MalformedDataException;

    /**
     * An unsigned 32-bit value held in an int shows as negative once it is above
     * Integer.MAX_VALUE.
     */
    int readUInt32() throws MalformedDataException;

    void readFixed32List(List<Integer> list) throws MalformedDataException;

    int readSInt32() throws MalformedDataException;

    void readFloatList(List<Float> list) throws MalformedDataException;

    int readFixed32() throws MalformedDataException;

    void readSInt64List(List<Long> list) throws MalformedDataException;

    int readSFixed32() throws MalformedDataException;

    void readFixed64List(List<Long> list) throws MalformedDataException;

    /**
     * Enum values come back as raw ints, so numbers the caller does not know still come through.
     */
    int readEnum() throws MalformedDataException;

    void readSFixed32List(List<Integer> list) throws MalformedDataException;

    boolean skipField() throws MalformedDataException;

    long readFixed64() throws MalformedDataException;

    void readSFixed64List(List<Long> list) throws MalformedDataException;

    long readSFixed64() throws MalformedDataException;

    void readEnumList(List<Integer> list) throws MalformedDataException;
}
