/*
 * A Compose Modifier.Element that also exposes a no-argument perform action.
 */
package core;

import androidx.compose.ui.Modifier;

public interface ActionElement extends Modifier.Element {
    void perform();
}
