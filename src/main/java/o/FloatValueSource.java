/*
 * A Compose State of Float that also exposes its value as a primitive float.
 */
package o;

import androidx.compose.runtime.State;

public interface FloatValueSource extends State<Float> {
    float getFloat();
}
