/*
 * Keyframe that holds position data for a motion transition: target, frame, easing, curve fit,
 * mode, percentages, visibility and position type. readAttributes fills these fields from XML
 * attributes. It maps each styleable index to a small case number through AttrIds and switches on
 * that number. copy transfers all twelve fields declared here after the base fields. clone and
 * duplicate both create a fresh instance and copy into it, and addValues contributes nothing to
 * the spline map.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;

import java.util.HashMap;

public class KeyPosition extends PositionKeyBase {
    String transitionEasing = null;
    /**
     * Stays -1 when no positionType attribute is read, because readAttributes passes the current
     * value as the default.
     */
    int positionType = -1;
    int mode = 0;
    /**
     * NaN marks a float as unset. readAttributes passes the current value as the default, so an
     * absent attribute leaves NaN in place.
     */
    float percentWidth = Float.NaN;
    float percentHeight = Float.NaN;
    float percentX = Float.NaN;
    float percentY = Float.NaN;
    float offsetX = Float.NaN;
    float offsetY = Float.NaN;
    int visibility = 0;
    private float scaleX = Float.NaN;
    private float scaleY = Float.NaN;

    /**
     * Empty: this key adds no entries to the spline map.
     */
    @Override
    public final void addValues(HashMap<String, ValueSpline> hashMap) {
    }

    @Override
    public Object clone() {
        KeyPosition keyPosition = new KeyPosition();
        keyPosition.copy(this);
        return keyPosition;
    }

    public KeyPosition() {
        // Every instance, including those made by clone and duplicate, starts with the inherited
        // type field set to 2.
        this.type = 2;
    }

    @Override
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, MotionAttrs.Styleable.KeyPosition);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // SparseIntArray.get returns 0 for an index that was never registered, so such an
            // index falls to the default case and is logged.
            switch (AttrIds.attrIds.get(index)) {
                case 1:
                    // When this static MotionLayout flag is set, the target is read as a resource
                    // ID first. It is kept as a string only if the resulting targetId is -1.
                    if (androidx.constraintlayout.motion.widget.MotionLayout.extraCallbackWithResult) {
                        this.targetId = obtainStyledAttributes.getResourceId(index, this.targetId);
                        if (this.targetId == -1) {
                            this.targetString = obtainStyledAttributes.getString(index);
                        }
                        break;
                    } else if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.targetString = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        this.targetId = obtainStyledAttributes.getResourceId(index, this.targetId);
                        break;
                    }
                case 2:
                    this.framePosition = obtainStyledAttributes.getInt(index, this.framePosition);
                    break;
                case 3:
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.transitionEasing = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        // A non-string easing is an enum integer used as an index into
                        // EasingNames.names, so 0 selects names[0]. An index outside the array
                        // throws ArrayIndexOutOfBoundsException.
                        this.transitionEasing = EasingNames.names[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    this.curveFit = obtainStyledAttributes.getInteger(index, this.curveFit);
                    break;
                case 5:
                    this.mode = obtainStyledAttributes.getInt(index, this.mode);
                    break;
                case 6:
                    this.percentX = obtainStyledAttributes.getFloat(index, this.percentX);
                    break;
                case 7:
                    this.percentY = obtainStyledAttributes.getFloat(index, this.percentY);
                    break;
                // sizePercent sets height and width together. A percentWidth or percentHeight
                // attribute read after it in the loop overrides that one side.
                case 8:
                    this.percentHeight = obtainStyledAttributes.getFloat(index, this.percentHeight);
                    this.percentWidth = this.percentHeight;
                    break;
                case 9:
                    this.visibility = obtainStyledAttributes.getInt(index, this.visibility);
                    break;
                case 10:
                    this.positionType = obtainStyledAttributes.getInt(index, this.positionType);
                    break;
                case 11:
                    this.percentWidth = obtainStyledAttributes.getFloat(index, this.percentWidth);
                    break;
                case 12:
                    this.percentHeight = obtainStyledAttributes.getFloat(index, this.percentHeight);
                    break;
                default:
                    // Logs the hex styleable index together with its mapped case number, which is
                    // 0 when unmapped, and skips the attribute.
                    Log.e("KeyPosition", "unused attribute 0x" + Integer.toHexString(index) + "   " + AttrIds.attrIds.get(index));
                    break;
            }
        }
        // A framePosition still at -1 after reading is reported as missing, but the key is not
        // rejected.
        if (this.framePosition == -1) {
            Log.e("KeyPosition", "no frame position");
        }
    }

    @Override
    public final MotionKey copy(MotionKey source) {
        super.copy(source);
        // The cast assumes source is a KeyPosition. Any other MotionKey throws ClassCastException
        // after the base fields have already been copied.
        KeyPosition keyPosition = (KeyPosition) source;
        this.transitionEasing = keyPosition.transitionEasing;
        this.positionType = keyPosition.positionType;
        this.mode = keyPosition.mode;
        this.percentWidth = keyPosition.percentWidth;
        this.percentHeight = keyPosition.percentHeight;
        this.percentX = keyPosition.percentX;
        this.percentY = keyPosition.percentY;
        this.offsetX = keyPosition.offsetX;
        this.offsetY = keyPosition.offsetY;
        this.visibility = keyPosition.visibility;
        this.scaleX = keyPosition.scaleX;
        this.scaleY = keyPosition.scaleY;
        return this;
    }

    @Override
    public final MotionKey duplicate() {
        // Gives the same result as clone, typed as MotionKey.
        return new KeyPosition().copy(this);
    }

    static class AttrIds {
        /**
         * Built once when the class loads. Keys are styleable indices and values are the case
         * numbers read by readAttributes.
         */
        private static SparseIntArray attrIds = new SparseIntArray();

        static {
            attrIds.append(MotionAttrs.Styleable.KeyPosition_motionTarget, 1);
            attrIds.append(MotionAttrs.Styleable.KeyPosition_framePosition, 2);
            attrIds.append(MotionAttrs.Styleable.KeyPosition_transitionEasing, 3);
            attrIds.append(MotionAttrs.Styleable.KeyPosition_curveFit, 4);
            attrIds.append(MotionAttrs.Styleable.KeyPosition_mode, 5);
            attrIds.append(MotionAttrs.Styleable.KeyPosition_percentX, 6);
            attrIds.append(MotionAttrs.Styleable.KeyPosition_percentY, 7);
            // Case numbers are stored as values, so they need not follow the order of
            // registration; visibility is registered before sizePercent here.
            attrIds.append(MotionAttrs.Styleable.KeyPosition_visibility, 9);
            attrIds.append(MotionAttrs.Styleable.KeyPosition_sizePercent, 8);
            attrIds.append(MotionAttrs.Styleable.KeyPosition_percentWidth, 11);
            attrIds.append(MotionAttrs.Styleable.KeyPosition_percentHeight, 12);
            attrIds.append(MotionAttrs.Styleable.KeyPosition_positionType, 10);
        }
    }
}
