/*
 * Groups vector nodes under one transform built from pivot, translation, scale and rotation, with
 * an optional clip path. It also tracks whether every path and nested group below it shares one
 * solid color. setChild installs a listener on each child, so a child's change is merged into this
 * group's color state and then passed on to this group's own listener. draw rebuilds the matrix
 * only after a transform setter has run. It then saves the canvas, applies the matrix and clip,
 * draws the children in order, and restores the canvas.
 */
package app

import java.util.ArrayList

public class VGroup : VectorNode() {

    public var name: String = ""

    private val children = ArrayList<VectorNode>()

    /**
     * Created on the first rebuild and then reset and reused, not reallocated.
     */
    private var matrix: FloatArray? = null

    private var matrixDirty = true

    /**
     * Only ever set to false; once false, applyChild and applyMask return early and the group
     * stays without a shared color.
     */
    private var isValid = true

    private var onChildChangedListener: ((VectorNode?) -> Unit)? = null

    /**
     * Holds the shared color while isValid is true and is set back to TintColor.unspecified()
     * whenever the group is invalidated.
     */
    private var stateMask: Long = 0L

    private var pending: List<PathCommand> = emptyList()
    private var dirty: Boolean = false
    private var paint: PathShape? = null
    public var pivotX: Float = 0f
        set(value) {
            field = value
            matrixDirty = true
        }
    public var pivotY: Float = 0f
        set(value) {
            field = value
            matrixDirty = true
        }
    public var translateX: Float = 0f
        set(value) {
            field = value
            matrixDirty = true
        }
    public var translateY: Float = 0f
        set(value) {
            field = value
            matrixDirty = true
        }
    public var scaleX: Float = 1f
        set(value) {
            field = value
            matrixDirty = true
        }
    public var scaleY: Float = 1f
        set(value) {
            field = value
            matrixDirty = true
        }
    public var rotation: Float = 0f
        set(value) {
            field = value
            matrixDirty = true
        }

    /**
     * Runs when a child reports a change: it first merges that child's color, then forwards the
     * child upward, so changes bubble through nested groups.
     */
    private val childListener: (VectorNode?) -> Unit = { child: VectorNode? ->
        applyNode(child)
        onChildChangedListener?.invoke(child)
    }

    init {
        stateMask = TintColor.unspecified()
        pending = VectorUtils.emptyPathCommands()
        dirty = true
    }

    /**
     * A null fill leaves the state unchanged, a SolidFill merges its color, and any other Fill
     * type invalidates the group.
     */
    private fun applyChild(end: Fill?) {
        if (!isValid) {
            return
        }

        if (end != null) {
            if (end is SolidFill) {
                applyMask(end.color())
                return
            }

            isValid = false
            stateMask = TintColor.unspecified()
        }
    }

    // 16L marks a mask that has not been set yet
    private fun applyMask(mask: Long) {
        if (!isValid) {
            return
        }

        if (mask != 16L) {
            val current = stateMask
            if (current == 16L) {
                stateMask = mask
                return
            }

            // If the mask is unset and A arrives, A is stored; a later B that
            // VectorUtils.sameColor rejects invalidates the group.
            if (!VectorUtils.sameColor(current, mask)) {
                isValid = false
                stateMask = TintColor.unspecified()
            }
        }
    }

    /**
     * Node types other than VectorPath and VGroup leave the color state unchanged.
     */
    private fun applyNode(node: VectorNode?) {
        if (node is VectorPath) {
            applyChild(node.fill)
            applyChild(node.stroke)
            return
        }

        if (node is VGroup) {
            // A nested group's mask is merged only when both groups are still valid; otherwise
            // this group is invalidated too.
            if (node.isValid && isValid) {
                applyMask(node.stateMask)
                return
            }

            isValid = false
            stateMask = TintColor.unspecified()
        }
    }

    override fun getChangeListener(): ((VectorNode?) -> Unit)? = onChildChangedListener

    override fun setChangeListener(listener: ((VectorNode?) -> Unit)?) {
        onChildChangedListener = listener
    }

    /**
     * Add or replace a child.
     *
     * @param index The index to set the child at.
     * @param child The node to add.
     */
    public fun setChild(index: Int, child: VectorNode) {
        // An index at or beyond size appends, so index 5 with two children places the child at
        // position 2.
        if (index < children.size) {
            children[index] = child
        } else {
            children.add(child)
        }

        applyNode(child)
        child.setChangeListener(childListener)
        onChildChangedListener?.invoke(this)
    }

    override fun draw(scope: DrawingScope) {
        if (matrixDirty) {
            // Rebuilds the matrix only when a setter has marked it dirty.
            val fs = matrix.let { colorTransform ->
                if (colorTransform == null) {
                    TransformMatrix.create().also { matrix = it }
                } else {
                    TransformMatrix.reset(colorTransform)
                    colorTransform
                }
            }
            // The steps translate to pivot plus offset, rotate, scale, then translate back by the
            // pivot, so rotation and scale happen about the pivot: with pivot (10,10), no offset
            // and scale 2, the point (10,10) stays at (10,10).
            TransformMatrix.translate(fs, translateX + pivotX, translateY + pivotY)

            TransformMatrix.rotate(fs, rotation)
            TransformMatrix.scale(fs, scaleX, scaleY, 1f)

            TransformMatrix.translate(fs, -pivotX, -pivotY)

            matrixDirty = false
        }

        // dirty is set in init, so the clip path is built from the pending commands on the first
        // draw into the reused paint.
        if (dirty) {
            if (pending.isNotEmpty()) {
                val colorFilter = paint ?: DefaultPathShape().also { paint = it }
                PathCommands.toPath(pending, colorFilter)
            }
            dirty = false
        }

        val context = scope.drawContext()
        // The size is saved here and restored in finally, together with the canvas restore, so a
        // child that throws does not leave the transform, clip or size applied.
        val l = context.size()

        context.canvas().save()
        try {
            val transform = context.transform()
            matrix?.let {
                    transform.applyMatrix(TransformMatrix.wrap(it).values)
                }
            val paint = paint
            // A clip is applied only when a paint exists and there are pending commands.
            if (paint != null && pending.isNotEmpty()) {
                val rect = ClipMode.intersect()
                transform.clipPath(paint, rect)
            }
            children.forEach { drawable -> drawable.draw(scope) }
        } finally {
            context.canvas()
                .restore()
            context.setSize(l)
        }
    }

    /**
     * Lists the name, then each child prefixed by a tab and ended by a newline.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("VGroup: ")
        builder.append(name)
        children.forEach { child ->
            builder.append("\t")
            builder.append(child.toString())
            builder.append("\n")
        }

        return builder.toString()
    }
}
