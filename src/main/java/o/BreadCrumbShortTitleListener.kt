package o

// Listener for changes of a short title.
interface BreadCrumbShortTitleListener {
    fun onShortTitleChanged(title: String)
    /**
     * Clearing is its own call, so no title is passed.
     */
    fun onShortTitleCleared()
}
