/*
 * Collects, for one id, deferred tasks that each take a CsLogPrinterPrinter state and write
 * constraint values for that id into it. The anchor fields are built from the id and this same
 * tasks list. The link methods call those anchors and then append a bias-setting task, so the list
 * grows as links are declared. Nothing in this class runs the tasks, so a caller must invoke them
 * against a state after all links are declared.
 */
package common

import o.CsLogPrinterInfoPrinter
import o.CsLogPrinterPrinter
import o.HttpStatusCode
import o.HttpStatusCodeCategory
import o.accessgetCS_LIBcp
import o.accessgetPrintercp
import o.getAndroidLog
import o.i
import o.putFloat
import o.setEtag
import o.setRecordingId
import o.setTimeSpentMsec
import o.setWidth
import o.success

class ConstraintScope(
    val id: Any
) {

    /**
     * Tasks that apply the constraints of [id] to a state.
     */
    val tasks = mutableListOf<(CsLogPrinterPrinter) -> Unit>()

    val parent = HttpStatusCodeCategory(putFloat.onActivityResized)
    /**
     * Each anchor gets the id, an index that tells it apart from its sibling anchors, and the
     * shared tasks list. Any task an anchor records ends up in the same list as the bias tasks
     * below.
     */
    val start: accessgetPrintercp = i(id, -2, tasks)
    private val absoluteLeft: accessgetPrintercp = i(id, 0, tasks)
    val top: getAndroidLog = setTimeSpentMsec(id, 0, tasks)
    val end: accessgetPrintercp = i(id, -1, tasks)
    private val absoluteRight: accessgetPrintercp = i(id, 1, tasks)
    val bottom: getAndroidLog = setTimeSpentMsec(id, 1, tasks)
    private val baseline: setEtag = HttpStatusCode(id, tasks)

    var width: CsLogPrinterInfoPrinter = CsLogPrinterInfoPrinter.extraCallbackWithResult.onActivityLayout()

    var height: CsLogPrinterInfoPrinter = CsLogPrinterInfoPrinter.extraCallbackWithResult.onActivityLayout()

    private var visibility = accessgetCS_LIBcp.extraCallbackWithResult.extraCallback()

    private var alpha = 1.0f
    private var scaleX = 1.0f
    private var scaleY = 1.0f

    private var translationX = setRecordingId(0f)
    private var translationY = setRecordingId(0f)
    private var translationZ = setRecordingId(0f)
    private var pivotX = 0.5f
    private var pivotY = 0.5f

    private var horizontalWeight = Float.NaN
    private var verticalWeight = Float.NaN

    /**
     * Links the top and bottom of [id] to the given anchors and sets the bias between them.
     */
    fun linkVertically(
        prevState: success.extraCallback,
        nextState: success.extraCallback,
        mAnchorDpDt: setRecordingId = setRecordingId(0f),
        mAnchorDpDx: setRecordingId = setRecordingId(0f),
        mAnchorDpDy: setRecordingId = setRecordingId(0f),
        mAnchorDpDz: setRecordingId = setRecordingId(0f),
        mStagger: Float = 0.5f
    ) {
        // The top anchor gets mAnchorDpDt and mAnchorDpDy, and the bottom anchor gets mAnchorDpDx
        // and mAnchorDpDz, so callers must pass them in that pairing.
        top.extraCallbackWithResult(
            prevState, mAnchorDpDt, mAnchorDpDy
        )

        bottom.extraCallbackWithResult(
            nextState, mAnchorDpDx, mAnchorDpDz
        )

        // The bias is only written when the task runs against a state, not at link time. It
        // defaults to 0.5, midway between the anchors.
        tasks.add { set ->
            set.extraCallback(id).ICustomTabsCallbackStubProxy = mStagger
        }
    }

    /**
     * Links the start and end of [id] to the given anchors and sets the bias between them.
     */
    fun linkHorizontally(
        prevState: success.extraCallbackWithResult,
        nextState: success.extraCallbackWithResult,
        mAnchorDpDt: setRecordingId = setRecordingId(0f),
        mAnchorDpDx: setRecordingId = setRecordingId(0f),
        mAnchorDpDy: setRecordingId = setRecordingId(0f),
        mAnchorDpDz: setRecordingId = setRecordingId(0f),
        mStagger: Float = 0.5f
    ) {
        // These are the same pairings as in linkVertically, with start and end in place of top and
        // bottom.
        start
            .onActivityLayout(prevState, mAnchorDpDt, mAnchorDpDy)
        end
            .onActivityLayout(nextState, mAnchorDpDx, mAnchorDpDz)

        // The layout direction is read from the state when the task runs, so the same scope can
        // serve both directions. For example, mStagger 0.3 is stored as 0.7 when the state is Rtl.
        tasks.add { set ->
            // the bias counts from the start, so it is mirrored in right-to-left layouts
            set.extraCallback(id)
                .onPostMessage = if (set.extraCallback == setWidth.Rtl) 1 - mStagger else mStagger
        }
    }
}
