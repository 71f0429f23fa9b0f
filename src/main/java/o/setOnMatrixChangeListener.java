/*
 * Two static helpers: one deep-copies an object by serializing it to an in-memory byte array and
 * reading it back, the other looks up a key in parallel key and value arrays.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class setOnMatrixChangeListener {
    // Deep-copies the object through Java serialization; returns null on I/O or class errors.
    public static Object onActivityLayout(Object obj) {
        // A null input gives null without touching any stream.
        if (obj == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = null;
        ObjectInputStream objectInputStream = null;
        Object readObject;
        try {
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            objectOutputStream.flush();
            // The flush above makes sure all buffered object data is in the byte array before it
            // is read back.
            objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
            readObject = objectInputStream.readObject();
        } catch (IOException | ClassNotFoundException ignored) {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (IOException closeError) {
                return null;
            }
            return null;
        } catch (RuntimeException | Error error) {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (IOException closeError) {
                return null;
            }
            throw error;
        }
        // On the success path a failure to close either stream also discards the copy and returns
        // null.
        try {
            objectOutputStream.close();
            objectInputStream.close();
            return readObject;
        } catch (IOException ignored) {
            return null;
        }
    }

    // Returns the value paired with the first matching key.
    public static String extraCallbackWithResult(String key, String[] keys, String[] values) {
        Preconditions.checkNotNull(keys);
        Preconditions.checkNotNull(values);
        // Only indexes present in both arrays are searched; with 3 keys and 2 values, only indexes
        // 0 and 1 are checked.
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            // A null key matches a null entry and other keys use equals; the first match wins when
            // keys repeat, and null is returned when nothing matches.
            if ((key == null && keys[i] == null) || (key != null && key.equals(keys[i]))) {
                return values[i];
            }
        }
        return null;
    }
}
