/*
 * Per-type operations for records of type T: creating, hashing, comparing, sizing, checking
 * completeness, sealing, merging, and reading or writing them. Callers can handle any record
 * through its schema without knowing its concrete class.
 */
package common;

import java.io.IOException;

public interface RecordSchema<T> {
    T newRecord();

    int hash(T t);

    boolean contentEquals(T t, T t2);

    int size(T t);

    boolean isComplete(T t);

    void seal(T t);

    void write(T t, CymeLioInvolvedVehiclesCountFragment target) throws IOException;

    void merge(T t, T t2);

    void readInto(T t, CymeLioRoadAccidentDocumentsUploadFragment source, PlaceContent context) throws IOException;

    void readBytesInto(T t, byte[] data, int offset, int limit, HailDamageStateserializer.DecodeState state) throws TimeContentCompanion;
}
