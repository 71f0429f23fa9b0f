/*
 * Maps any metadata to empty metadata, ignoring the input, through the companion reset.
 */
package o

internal object ResetMetadataTransform : (BrowserScreenMetadata) -> BrowserScreenMetadata {
    override fun invoke(metadata: BrowserScreenMetadata): BrowserScreenMetadata {
        return BrowserScreenMetadata.reset(null, null, null, null, false, null)
    }
}
