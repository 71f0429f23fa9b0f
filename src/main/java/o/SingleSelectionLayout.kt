/*
 * Describes a selection with exactly one selectable, recording whether it is the start handle and
 * returning the same info from each of the four info accessors. Its crossed status and change
 * check are derived from those fields.
 */
package o

internal class SingleSelectionLayout(
    private val isStartHandle: Boolean,
    private val selectable: acquireTempRect,
    private val info: CoordinatorLayout
) : offsetChildByInset {

    override fun onMinimized(): Boolean {
        return this.isStartHandle
    }

    override fun onMessageChannelReady(): Int {
        return 1
    }

    override fun onActivityLayout(): Int {
        return 1
    }

    override fun onPostMessage(): acquireTempRect = this.selectable

    /**
     * Both counts are fixed at 1, so neither branch is taken and the status always comes from
     * info.ICustomTabsCallback().
     */
    override fun onActivityResized(): CrossStatus {
        if (this.onMessageChannelReady() < this.onActivityLayout()) {
            return CrossStatus.NOT_CROSSED
        } else if (this.onMessageChannelReady() > this.onActivityLayout()) {
            return CrossStatus.CROSSED
        }
        return this.info.ICustomTabsCallback()
    }

    override fun onNavigationEvent(): CoordinatorLayout = this.info

    override fun extraCallback(): CoordinatorLayout = this.info

    override fun ICustomTabsCallback(): CoordinatorLayout = this.info

    override fun extraCallbackWithResult(): CoordinatorLayout = this.info

    /**
     * Returns true when other is not a SingleSelectionLayout; otherwise false only when both
     * counts, the handle side and the three compared info fields all match.
     */
    override fun ICustomTabsCallback(other: offsetChildByInset?): Boolean {
        if (this.onPostMessage() == null || other !is SingleSelectionLayout) {
            return true
        }
        return !(this.onMessageChannelReady() == other.onMessageChannelReady() && this.onActivityLayout() == other.onActivityLayout() && this.onMinimized() == other.onMinimized() && this.info.extraCallbackWithResult == other.info.extraCallbackWithResult && this.info.onActivityResized == other.info.onActivityResized && this.info.extraCallback == other.info.extraCallback)
    }

    override fun toString(): String {
        return "SingleSelectionLayout(isStartHandle=" + this.onMinimized() + ", crossed=" + this.onActivityResized() + ", info=\n\t" + this.info + ")"
    }

    companion object
}
