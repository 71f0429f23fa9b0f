/*
 * Callback that creates an InputConnection for the editor described by the given EditorInfo.
 */
package app;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface InputConnectionFactory {
    InputConnection createInputConnection(EditorInfo editorInfo);
}
