/*
 * Reads a MotionLayout touch-response element's XML attributes into fields and resolves the views
 * those attributes name. The constructor turns startSide into an anchor point through TOUCH_SIDES
 * and endSide into a drag vector through DRAG_DIRECTIONS. An endSide past the table gives a NaN
 * vector and sets hasCustomSides. setRtl remaps the direction-dependent entries of both static
 * tables and derives the anchor and drag vector again. attachTouchListeners finds the anchor view,
 * and the bounds methods copy a region view's edges into a rectangle the caller supplies.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.Log;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;

import org.xmlpull.v1.XmlPullParser;

public class TouchResponse {
    /**
     * Anchor points as {x, y} fractions of the anchor view, indexed by side. Entries 5 and 6 are
     * reassigned by setRtl.
     */
    private static final float[][] TOUCH_SIDES = {new float[]{0.5f, 0.0f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}, new float[]{0.5f, 1.0f}, new float[]{0.5f, 0.5f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}};
    /**
     * Unit drag vectors {dx, dy} indexed by side. It has only 6 entries, so a side of 6 or more
     * has no vector here. Entries 4 and 5 are reassigned by setRtl.
     */
    private static final float[][] DRAG_DIRECTIONS = {new float[]{0.0f, -1.0f}, new float[]{0.0f, 1.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}};
    float dragAnchorX;
    float dragAnchorY;
    public final MotionLayout motionLayout;
    private int startSide = 0;
    private int endSide = 0;
    public int dragDirection = 0;
    public int touchAnchorId = -1;
    public int startBoundsId = -1;
    private int endBoundsId = -1;
    /**
     * Both anchor fractions default to 0.5, the centre of the anchor view, until startSide is
     * read.
     */
    public float touchAnchorY = 0.5f;
    public float touchAnchorX = 0.5f;
    float maxAcceleration = 0.5f;
    float maxVelocity = 0.5f;
    int touchRegionId = -1;
    boolean hasCustomSides = false;
    public float sideDragX = 0.0f;
    /**
     * The default drag vector (0, 1) matches entry 1 of DRAG_DIRECTIONS. A NaN pair is printed as
     * rotation by toString.
     */
    public float sideDragY = 1.0f;
    public boolean rtl = false;
    public float[] touchPosition = new float[2];
    int[] positionBuffer = new int[2];
    public float dragScale = 4.0f;
    public float dragSpeed = 1.2f;
    public boolean moveWhenScrollAtTop = true;
    float autoCompleteSpeed = 1.0f;
    public int touchUpMode = 0;
    float springMass = 10.0f;
    public float springBoundary = 10.0f;
    public float springDamping = 1.0f;
    /**
     * Both stay NaN unless the attribute appears in the XML.
     */
    public float maxFlingVelocity = Float.NaN;
    public float minFlingVelocity = Float.NaN;
    public int dragDirectionMode = 0;
    public int toggleDirection = 0;

    public final void setRtl(boolean z) {
        if (z) {
            float[][] fArr = DRAG_DIRECTIONS;
            // The tables are static and their rows are shared by reference, so this changes the
            // mapping for every instance in the process. With RTL on, entry 4 becomes (1, 0) and
            // entry 5 becomes (-1, 0); with it off, they are swapped back.
            fArr[4] = fArr[3];
            fArr[5] = fArr[2];
            float[][] fArr2 = TOUCH_SIDES;
            fArr2[5] = fArr2[2];
            fArr2[6] = fArr2[1];
        } else {
            float[][] fArr3 = DRAG_DIRECTIONS;
            fArr3[4] = fArr3[2];
            fArr3[5] = fArr3[3];
            float[][] fArr4 = TOUCH_SIDES;
            fArr4[5] = fArr4[1];
            fArr4[6] = fArr4[2];
        }
        // The anchor and drag vector are read again so they follow the remapped rows.
        float[] fArr5 = TOUCH_SIDES[this.startSide];
        this.touchAnchorX = fArr5[0];
        this.touchAnchorY = fArr5[1];
        int i = this.endSide;
        float[][] fArr6 = DRAG_DIRECTIONS;
        // An endSide past the table keeps the NaN vector that the constructor set.
        if (i >= fArr6.length) {
            return;
        }
        float[] fArr7 = fArr6[i];
        this.sideDragX = fArr7[0];
        this.sideDragY = fArr7[1];
    }

    TouchResponse(Context context, MotionLayout motionLayout2, XmlPullParser xmlPullParser) {
        this.motionLayout = motionLayout2;
        // Only attributes present in the XML come up in the indexed loop, so each absent one keeps
        // its field default.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), R.styleable.TouchResponse);
        int indexCount = obtainStyledAttributes.getIndexCount();
        int i = 0;
        while (i < indexCount) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == R.styleable.TouchResponse_touchAnchorId) {
                this.touchAnchorId = obtainStyledAttributes.getResourceId(index, this.touchAnchorId);
            } else if (index == R.styleable.TouchResponse_startSide) {
                this.startSide = obtainStyledAttributes.getInt(index, this.startSide);
                // Example: side 1 gives the anchor (0, 0.5), the middle of the left edge.
                float[] fArr = TOUCH_SIDES[this.startSide];
                this.touchAnchorX = fArr[0];
                this.touchAnchorY = fArr[1];
            } else if (index == R.styleable.TouchResponse_endSide) {
                this.endSide = obtainStyledAttributes.getInt(index, this.endSide);
                int i2 = this.endSide;
                float[][] fArr2 = DRAG_DIRECTIONS;
                // Example: endSide 3 gives the drag vector (1, 0). An endSide of 6 or more has no
                // row, so both components become NaN and hasCustomSides is set.
                if (i2 < fArr2.length) {
                    float[] fArr3 = fArr2[i2];
                    this.sideDragX = fArr3[0];
                    this.sideDragY = fArr3[1];
                } else {
                    this.sideDragX = Float.NaN;
                    this.sideDragY = Float.NaN;
                    this.hasCustomSides = true;
                }
            } else if (index == R.styleable.TouchResponse_dragScale) {
                this.dragScale = obtainStyledAttributes.getFloat(index, this.dragScale);
            } else if (index == R.styleable.TouchResponse_dragSpeed) {
                this.dragSpeed = obtainStyledAttributes.getFloat(index, this.dragSpeed);
            } else if (index == R.styleable.TouchResponse_moveWhenScrollAtTop) {
                this.moveWhenScrollAtTop = obtainStyledAttributes.getBoolean(index, this.moveWhenScrollAtTop);
            } else if (index == R.styleable.TouchResponse_autoCompleteSpeed) {
                this.autoCompleteSpeed = obtainStyledAttributes.getFloat(index, this.autoCompleteSpeed);
            } else if (index == R.styleable.TouchResponse_springMass) {
                this.springMass = obtainStyledAttributes.getFloat(index, this.springMass);
            } else if (index == R.styleable.TouchResponse_startBoundsId) {
                this.startBoundsId = obtainStyledAttributes.getResourceId(index, this.startBoundsId);
            } else if (index == R.styleable.TouchResponse_dragDirection) {
                this.dragDirection = obtainStyledAttributes.getInt(index, this.dragDirection);
            } else if (index == R.styleable.TouchResponse_touchUpMode) {
                // These two fall back to 0 instead of the current field value.
                this.touchUpMode = obtainStyledAttributes.getInteger(index, 0);
            } else if (index == R.styleable.TouchResponse_endBoundsId) {
                this.endBoundsId = obtainStyledAttributes.getResourceId(index, 0);
            } else if (index == R.styleable.TouchResponse_touchRegionId) {
                this.touchRegionId = obtainStyledAttributes.getResourceId(index, this.touchRegionId);
            } else if (index == R.styleable.TouchResponse_springBoundary) {
                this.springBoundary = obtainStyledAttributes.getFloat(index, this.springBoundary);
            } else if (index == R.styleable.TouchResponse_springDamping) {
                this.springDamping = obtainStyledAttributes.getFloat(index, this.springDamping);
            } else if (index == R.styleable.TouchResponse_maxFlingVelocity) {
                this.maxFlingVelocity = obtainStyledAttributes.getFloat(index, this.maxFlingVelocity);
            } else if (index == R.styleable.TouchResponse_minFlingVelocity) {
                this.minFlingVelocity = obtainStyledAttributes.getFloat(index, this.minFlingVelocity);
            } else if (index == R.styleable.TouchResponse_dragDirectionMode) {
                this.dragDirectionMode = obtainStyledAttributes.getInt(index, this.dragDirectionMode);
            } else if (index == R.styleable.TouchResponse_toggleDirection) {
                this.toggleDirection = obtainStyledAttributes.getInt(index, this.toggleDirection);
            }
            i++;
        }
        // All values have been copied into fields by now, so the TypedArray is released and is not
        // read after this.
        obtainStyledAttributes.recycle();
    }

    public final void attachTouchListeners() {
        View findViewById;
        if (this.touchAnchorId != -1) {
            findViewById = this.motionLayout.findViewById(this.touchAnchorId);
            // A set anchor id that matches no view is only logged, and the lookup continues with
            // null.
            if (findViewById == null) {
                Log.e("TouchResponse", new StringBuilder("cannot find TouchAnchorId @id/")
                        .append(ResourceNames.nameOf(this.motionLayout.getContext(), this.touchAnchorId)).toString());
            }
        } else {
            findViewById = null;
        }
        // Only a NestedScrollView anchor gets listeners: a touch listener that returns false, so
        // the view still handles events itself, and a scroll listener that does nothing.
        if (findViewById instanceof NestedScrollView) {
            NestedScrollView nestedScrollView = (NestedScrollView) findViewById;
            nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                }
            });
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.onActivityResized() {

                @Override
                public final void ICustomTabsCallback(NestedScrollView view) {
                }
            });
        }
    }

    public final RectF getStartBounds(ViewGroup viewGroup, RectF rectF) {
        // Returns null when no bounds id is set or no such view exists. Otherwise it fills the
        // caller's rectangle with the view's left, top, right and bottom relative to its parent
        // and returns it.
        if (this.startBoundsId == -1) {
            return null;
        }
        View findViewById = viewGroup.findViewById(this.startBoundsId);
        if (findViewById == null) {
            return null;
        }
        rectF.set((float) findViewById.getLeft(), (float) findViewById.getTop(), (float) findViewById.getRight(), (float) findViewById.getBottom());
        return rectF;
    }

    final RectF getEndBounds(ViewGroup viewGroup, RectF rectF) {
        // Works like getStartBounds, but for endBoundsId.
        if (this.endBoundsId == -1) {
            return null;
        }
        View findViewById = viewGroup.findViewById(this.endBoundsId);
        if (findViewById == null) {
            return null;
        }
        rectF.set((float) findViewById.getLeft(), (float) findViewById.getTop(), (float) findViewById.getRight(), (float) findViewById.getBottom());
        return rectF;
    }

    @Override
    public String toString() {
        // Prints rotation for a NaN drag vector, otherwise the pair, for example "0.0 , 1.0".
        return Float.isNaN(this.sideDragX) ? "rotation" : this.sideDragX + " , " + this.sideDragY;
    }
}
