/*
 * Each action reads the held metadata, passes it through a transform and writes the result back
 * into the same holder.
 */
package o

fun clearSelectedComponent(dataStore: MutableValue<BrowserScreenMetadata>) {
    dataStore.value = ClearSearchTransform.invoke(dataStore.value)
}

fun resetScreenMetadata(dataStore: MutableValue<BrowserScreenMetadata>) {
    dataStore.value = ResetMetadataTransform.invoke(dataStore.value)
}
