/*
 * Singleton that gives shared access to an ai source, two stateless node actions and an attachment
 * check for aj nodes. The source answers each read by invoking the function that the reader's
 * onActivityResized returns. isAttached reads the onActivityLayout flag reached from the node's
 * onTransact().asInterface() result.
 */
package o

import o.adExternalSyntheticLambda0
import o.ai
import o.aj
import o.onBackStackChangeProgressed
import o.removeEventTrackingInterface

object ModifierNodeAccess {

    private val accessSource = object : ai() {
        override fun <T> extraCallback(reader: adExternalSyntheticLambda0<T>): T {
            return reader.onActivityResized().invoke()
        }
    }

    private val resetEngagementSignals = EngagementSignalsReset

    private val receiveFileAction = ReceiveFileAction

    fun getSource(): ai {
        return accessSource
    }

    fun getEngagementSignalsReset(): Function1<@ParameterName(name = "node") aj, Unit> {
        return resetEngagementSignals
    }

    fun getReceiveFile(): Function1<@ParameterName(name = "node") aj, Unit> {
        return receiveFileAction
    }

    fun isAttached(node: aj): Boolean {
        return isNodeAttached(node)
    }

    private fun isNodeAttached(node: aj): Boolean {
        // The cast fails with ClassCastException when node is not an onBackStackChangeProgressed.
        val nodePoint = (node as onBackStackChangeProgressed).onTransact().asInterface()
        return if (nodePoint != null) {
            (nodePoint.ICustomTabsCallback_Parcel().onTransact().onActivityResized() as removeEventTrackingInterface)
                .onActivityLayout
        } else {
            // A null lookup throws rather than returning false.
            throw IllegalStateException(
                "Cannot obtain node coordinator. Is the Modifier.Node attached?"
            )
        }
    }
}
