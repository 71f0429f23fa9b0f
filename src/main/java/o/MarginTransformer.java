/*
 * Maps a Modifier to a new one, optionally given an Alignment.
 */
package o;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface MarginTransformer {
    Modifier transform(Modifier value);

    Modifier transform(Modifier value, Alignment animating);
}
