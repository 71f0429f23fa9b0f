/*
 * Declares a chainable key-value editor whose put methods return an Editor, plus clear and
 * snapshot.
 */
package app;

public interface Editor {
    <T> Editor put(ParamKey<T> eventParam, T value);

    void clear();

    EditorSnapshot snapshot();

    Editor putBoolean(String key, boolean value);

    Editor putNumber(String key, Number value);

    Editor putString(String key, String value);
}
