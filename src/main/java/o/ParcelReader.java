/*
 * Declares a reader whose read methods return one value at a time and whose fill methods, which
 * return nothing, deliver values only through the list or map passed in. Values cover integers,
 * longs, booleans, floats, doubles, strings and text. Object reads take an ElementReader or a
 * Class together with an ElementCreator, and fillMap fills a map through a MapEntries.MapReader.
 * Every method except readCount declares IOException, so callers must handle read failures.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface ParcelReader {
    int readInt() throws IOException;

    void fillInts(List<Integer> consumer) throws IOException;

    long readLong() throws IOException;

    void fillLongs(List<Long> consumer) throws IOException;

    int readFlag() throws IOException;

    void fillFlags(List<Long> consumer) throws IOException;

    String readString() throws IOException;

    void fillStrings(List<Long> stringConsumer) throws IOException;

    boolean readBoolean() throws IOException;

    int readByte() throws IOException;

    void fillBytes(List<String> consumer) throws IOException;

    String readText() throws IOException;

    void fillTexts(List<Integer> consumer) throws IOException;

    int readCount();

    <T> T readTyped(Class<T> clazz, ElementCreator consumer) throws IOException;

    void fillCounts(List<Integer> consumer) throws IOException;

    /**
     * Deprecated; fillObjects takes the same parameter list and is not deprecated.
     */
    @Deprecated
    <T> void fillTyped(List<T> destination, ElementReader<T> reader, ElementCreator consumer) throws IOException;

    double readDouble() throws IOException;

    /**
     * Deprecated; readTyped takes the same parameter list and is not deprecated.
     */
    @Deprecated
    <T> T readTypedObject(Class<T> clazz, ElementCreator consumer) throws IOException;

    /**
     * Deprecated; readValue takes the same parameter list and is not deprecated.
     */
    @Deprecated
    <T> T readObject(ElementReader<T> reader, ElementCreator consumer) throws IOException;

    void fillBooleans(List<Boolean> consumer) throws IOException;

    <T> void fillObjects(List<T> destination, ElementReader<T> reader, ElementCreator consumer) throws IOException;

    long readHandle() throws IOException;

    void fillDoubles(List<Double> consumer) throws IOException;

    boolean readBit() throws IOException;

    <T> T readValue(ElementReader<T> reader, ElementCreator consumer) throws IOException;

    ParcelableItem readItem() throws IOException;

    void fillItems(List<ParcelableItem> consumer) throws IOException;

    <K, V> void fillMap(Map<K, V> destination, MapEntries.MapReader<K, V> reader, ElementCreator consumer) throws IOException;

    int readSmall() throws IOException;

    void fillSmalls(List<Integer> consumer) throws IOException;

    int readChar() throws IOException;

    void fillChars(List<Long> consumer) throws IOException;

    int readEnum() throws IOException;

    void fillEnums(List<Integer> consumer) throws IOException;

    float readFloat() throws IOException;

    void fillFloats(List<Long> consumer) throws IOException;

    long readTimestamp() throws IOException;

    void fillTimestamps(List<Float> consumer) throws IOException;

    int readSize() throws IOException;

    long readId() throws IOException;

    void fillIds(List<Integer> consumer) throws IOException;

    long readTag() throws IOException;

    void fillTags(List<String> consumer) throws IOException;
}
