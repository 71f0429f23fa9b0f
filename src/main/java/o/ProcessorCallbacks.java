/*
 * Declares the index-addressed write operations an implementation must accept. Every method except
 * size takes an int index first and may throw ProcessorErrors.WriteException. Payloads are single
 * values, lists, objects paired with an ObjectSchema, maps, or HeaderCount values.
 */
package o;

interface ProcessorCallbacks {
    void addInt(int index, int value) throws ProcessorErrors.WriteException;
    /**
     * Most list methods take an extra boolean after the list. writeStringList, setHeaderCounts,
     * addObjectList, putObjectList and removeMap do not.
     */
    void addIntList(int index, java.util.List<Integer> values, boolean flag) throws ProcessorErrors.WriteException;
    void addLong(int index, long value) throws ProcessorErrors.WriteException;
    /**
     * This is one of four deprecated members, with removeAll, reset and putObjectList.
     * Implementers must still provide all of them, because the interface declares no default
     * methods.
     */
    @Deprecated
    void addObject(int index, Object value, ObjectSchema schema) throws ProcessorErrors.WriteException;
    /**
     * The wildcard list accepts any element type, and the list is paired with an ObjectSchema
     * instead of the boolean that the typed list methods take.
     */
    void addObjectList(int index, java.util.List<?> values, ObjectSchema schema) throws ProcessorErrors.WriteException;
    void notifyMessageChannelReady(int index, java.util.List<Integer> values, boolean flag) throws ProcessorErrors.WriteException;
    void notifyMinimized(int index, java.util.List<Float> values, boolean flag) throws ProcessorErrors.WriteException;
    void notifyNavigation(int index, java.util.List<Integer> values, boolean flag) throws ProcessorErrors.WriteException;
    /**
     * This is overloaded with the next declaration. Java picks this two-argument int form or the
     * three-argument list form by arity at compile time.
     */
    void notifyPostMessage(int index, int value) throws ProcessorErrors.WriteException;
    void notifyPostMessage(int index, java.util.List<Long> values, boolean flag) throws ProcessorErrors.WriteException;
    void notifyRelationshipValidation(int index, java.util.List<Long> values, boolean flag) throws ProcessorErrors.WriteException;
    void notifyUnminimized(int index, java.util.List<Long> values, boolean flag) throws ProcessorErrors.WriteException;
    void notifyWarmupCompleted(int index, java.util.List<Integer> values, boolean flag) throws ProcessorErrors.WriteException;
    <K, V> void removeMap(int index, MapEntryType<K, V> entryType, java.util.Map<K, V> map) throws ProcessorErrors.WriteException;
    void removeInt(int index, int value) throws ProcessorErrors.WriteException;
    void removeLong(int index, long value) throws ProcessorErrors.WriteException;
    void removeLongList(int index, java.util.List<Long> values, boolean flag) throws ProcessorErrors.WriteException;
    @Deprecated
    void removeAll(int index) throws ProcessorErrors.WriteException;
    void removeObject(int index, Object value) throws ProcessorErrors.WriteException;
    void setBoolean(int index, boolean value) throws ProcessorErrors.WriteException;
    void setIntList(int index, java.util.List<Integer> values, boolean flag) throws ProcessorErrors.WriteException;
    void setInt(int index, int value) throws ProcessorErrors.WriteException;
    void setLong(int index, long value) throws ProcessorErrors.WriteException;
    @Deprecated
    void reset(int index) throws ProcessorErrors.WriteException;
    /**
     * This is the only member with no index parameter and no checked exception, so callers can
     * query it without handling WriteException.
     */
    int size();
    void writeDouble(int index, double value) throws ProcessorErrors.WriteException;
    void writeDoubleList(int index, java.util.List<Double> values, boolean flag) throws ProcessorErrors.WriteException;
    void writeFloat(int index, float value) throws ProcessorErrors.WriteException;
    void writeInt(int index, int value) throws ProcessorErrors.WriteException;
    void writeLong(int index, long value) throws ProcessorErrors.WriteException;
    void writeObject(int index, Object value, ObjectSchema schema) throws ProcessorErrors.WriteException;
    void writeStringList(int index, java.util.List<String> values) throws ProcessorErrors.WriteException;
    void setHeaderCounts(int index, java.util.List<HeaderCount> values) throws ProcessorErrors.WriteException;
    @Deprecated
    void putObjectList(int index, java.util.List<?> values, ObjectSchema schema) throws ProcessorErrors.WriteException;
    void putString(int index, String value) throws ProcessorErrors.WriteException;
    void putLong(int index, long value) throws ProcessorErrors.WriteException;
    void putInt(int index, int value) throws ProcessorErrors.WriteException;
    void putBooleanList(int index, java.util.List<Boolean> values, boolean flag) throws ProcessorErrors.WriteException;
    void putIntList(int index, java.util.List<Integer> values, boolean flag) throws ProcessorErrors.WriteException;
    void putLongList(int index, java.util.List<Long> values, boolean flag) throws ProcessorErrors.WriteException;
    /**
     * This is the single-value companion to setHeaderCounts, which takes a list of the same type.
     */
    void writeHeaderCount(int index, HeaderCount value) throws ProcessorErrors.WriteException;
}
