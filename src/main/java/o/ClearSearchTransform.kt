package o

// Clears the selected group and component, keeps the search state
internal object ClearSearchTransform : (BrowserScreenMetadata) -> BrowserScreenMetadata {
    override fun invoke(metadata: BrowserScreenMetadata): BrowserScreenMetadata {
        // Builds a new instance with copy and leaves the input unchanged.
        return metadata.copy(
            currentGroup = null,
            currentComponentName = null,
            currentComponentStyleName = null,
            currentComponentKey = null
        )
    }
}
