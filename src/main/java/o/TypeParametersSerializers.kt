/*
 * Loads a native library once, when this abstract class is first initialized.
 */
package o

public abstract class typeParametersSerializers {

    private companion object extraCallbackWithResult {
        init {
            System.loadLibrary("a55ca9")
        }
    }
}
