package o;

import androidx.core.app.PictureInPictureModeChangedInfo;

import androidx.core.util.Consumer;

/**
 * Listeners receive a PictureInPictureModeInfo on each mode change; removal takes the listener
 * that was registered.
 */
public interface PictureInPictureHost {

    /**
     * Registers a listener that is called on picture-in-picture mode changes.
     */
    void addOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeChangedInfo> listener);

    /**
     * Unregisters a listener added with {@link
     * #addOnPictureInPictureModeChangedListener(Consumer)}.
     */
    void removeOnPictureInPictureModeChangedListener(Consumer<PictureInPictureModeChangedInfo> listener);
}
