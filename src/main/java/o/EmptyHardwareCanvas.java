/*
 * Declares a final HardwareCanvas subclass with no members of its own.
 */
package o;

import android.view.HardwareCanvas;

public final class EmptyHardwareCanvas extends HardwareCanvas {}
