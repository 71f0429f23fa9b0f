package o

/**
 * Content that is rendered inside a restart group of a [GroupComposer].
 */
interface RestartableContent {
  fun render(composer: GroupComposer, activity: Int)

  companion object {
    /**
     * Creates a new [RestartableContent] that renders [content].
     */
    fun create(content: (GroupComposer, Int) -> Unit): RestartableContent = Impl(content)
  }

  class Impl(
    private val content: (GroupComposer, Int) -> Unit
  ) : RestartableContent {
    override fun render(composer: GroupComposer, activity: Int) {
      var changedFlags: Int = activity
      val nextComposer = composer.startRestartGroup(274027260)
      // When bits 1–2 are both clear, the composer is asked whether this instance changed. It
      // records 4 if it did and 2 if not.
      if (activity and 6 == 0) {
        val watcher = if (nextComposer.changed(this)) 4 else 2
        changedFlags = changedFlags or watcher
      }
      // Content is skipped only when bits 0–1 read exactly 2 and the composer is already skipping.
      if (!(changedFlags and 3 == 2 && nextComposer.skipping)) {
        content(nextComposer, 0)
      } else {
        nextComposer.skipToGroupEnd()
      }
      val endRestartGroupScope = nextComposer.endRestartGroup()
      // A null scope means no restart lambda is registered.
      if (endRestartGroupScope == null) {
        return
      }
      endRestartGroupScope.updateScope { restartComposer, _ ->
        // Passes the flags on with bit 0 set and each group's high bit folded into its low bit.
        val flags = activity or 1
        val first = 0x12492492 and flags
        val second = 0x24924924 and flags
        // For example, activity 4 gives flags 5, first 0, second 4, and a result of 1 | 2 = 3.
        val result = (0xC9249249.toInt() and flags) or ((second shr 1) or first) or ((first shl 1) and second)
        render(restartComposer, result)
      }
    }
  }
}
