/*
 * Marker interface adding no members to CallbackHolder.Callback, annotated with supportsUploading.
 */
package app;

import o.supportsUploading;

@supportsUploading
public interface CallbackListener extends CallbackHolder.Callback {
}
