/*
 * Contract for clearing, reading as a list, and writing an object field identified by an object
 * and a long value.
 */
package o;

import java.util.List;

interface FieldSchema {
    void clearField(Object obj, long j);

    <L> List<L> getList(Object obj, long j);

    <L> void putObject(Object obj, Object obj2, long j);
}
