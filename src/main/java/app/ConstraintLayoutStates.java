/*
 * Reads an XML resource describing layout states and switches a ConstraintLayout between
 * constraint sets as its state and size change. The constructor walks the XML once. It builds a
 * State per State tag, attaches each later Variant tag to the State read last, and stores
 * ConstraintSet tags by parsed id. updateState picks the State and takes its first Variant whose
 * size bounds contain the given size, or the State's default set, and applies that set to the
 * layout. currentStateId and currentConstraintSetId remember the last choice so unchanged calls do
 * nothing.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConstraintLayoutStates {
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private ConstraintSet defaultConstraintSet;
    /**
     * Id of the State recorded last; -1 until updateState records one.
     */
    private int currentStateId = -1;
    /**
     * Index into the current State's variants of the set applied last; -1 means the State's
     * default set or that nothing has been applied yet.
     */
    private int currentConstraintSetId = -1;
    /**
     * Keyed by State id; a later State with the same id replaces the earlier one, as
     * SparseArray.put does.
     */
    private SparseArray<State> states = new SparseArray<>();
    private SparseArray<ConstraintSet> constraintSets = new SparseArray<>();
    public VariantHolder variantHolder = null;

    /**
     * One State tag: its id, the layout named by its constraints attribute, and its Variants in
     * the order they were read.
     */
    static class State {
        int id;
        int layoutId = -1;
        ConstraintSet defaultConstraintSet;
        ArrayList<Variant> variants = new ArrayList<>();

        public State(Context context, XmlPullParser xmlPullParser) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), ConstraintResources.Styleable.State);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == ConstraintResources.Styleable.State_id) {
                    this.id = obtainStyledAttributes.getResourceId(index, this.id);
                } else if (index == ConstraintResources.Styleable.State_constraints) {
                    this.layoutId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                    String resourceTypeName = context.getResources().getResourceTypeName(this.layoutId);
                    context.getResources().getResourceName(this.layoutId);
                    // Only a layout resource is inflated and read into defaultConstraintSet; any
                    // other resource type leaves it null, so this State has no fallback set.
                    if ("layout".equals(resourceTypeName)) {
                        ConstraintSet constraintSet = new ConstraintSet();
                        this.defaultConstraintSet = constraintSet;
                        constraintSet.loadFromLayout((androidx.constraintlayout.widget.ConstraintLayout) LayoutInflater.from(context).inflate(this.layoutId, null));
                    }
                }
            }
            obtainStyledAttributes.recycle();
        }

        /**
         * Returns the index of the first Variant whose bounds contain the size, so document order
         * decides when several match; -1 when none match or the list is empty.
         */
        public final int findVariant(float width, float height) {
            for (int i = 0; i < this.variants.size(); i++) {
                if (this.variants.get(i).matches(width, height)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * A Variant supplies a layout's constraints only within optional size bounds; a bound left NaN
     * is not checked.
     */
    static class Variant {
        private float minWidth = Float.NaN;
        private float minHeight = Float.NaN;
        private float maxWidth = Float.NaN;
        private float maxHeight = Float.NaN;
        int layoutId = -1;
        ConstraintSet constraintSet;

        public Variant(Context context, XmlPullParser xmlPullParser) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), ConstraintResources.Styleable.Variant);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == ConstraintResources.Styleable.Variant_constraints) {
                    this.layoutId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                    String resourceTypeName = context.getResources().getResourceTypeName(this.layoutId);
                    context.getResources().getResourceName(this.layoutId);
                    if ("layout".equals(resourceTypeName)) {
                        this.constraintSet = new ConstraintSet();
                        this.constraintSet.loadFromLayout((androidx.constraintlayout.widget.ConstraintLayout) LayoutInflater.from(context).inflate(this.layoutId, null));
                    }
                } else if (index == ConstraintResources.Styleable.Variant_maxHeight) {
                    // getDimension converts the value to pixels, so the width and height later
                    // passed to matches are compared against pixel values.
                    this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
                } else if (index == ConstraintResources.Styleable.Variant_minHeight) {
                    this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
                } else if (index == ConstraintResources.Styleable.Variant_maxWidth) {
                    this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
                } else if (index == ConstraintResources.Styleable.Variant_minWidth) {
                    this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
                } else {
                    Log.v("ConstraintLayoutStates", "Unknown tag");
                }
            }
            obtainStyledAttributes.recycle();
        }

        /**
         * Bounds are inclusive and NaN ones are skipped. For example, with minWidth 600 and the
         * rest NaN, width 599 fails the first test, while width 600 passes every test whatever the
         * height.
         */
        final boolean matches(float width, float height) {
            if (!Float.isNaN(this.minWidth) && width < this.minWidth) {
                return false;
            }
            if ((!Float.isNaN(this.minHeight) && height < this.minHeight) || (!Float.isNaN(this.maxWidth) && width > this.maxWidth)) {
                return false;
            }
            // Last test: true when there is no maxHeight or height does not exceed it.
            if (Float.isNaN(this.maxHeight) || !(height > this.maxHeight)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Builds everything from the resource at resourceId; the ConstraintLayout is only stored here,
     * and nothing is applied to it until updateState.
     */
    public ConstraintLayoutStates(Context context, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, int resourceId) {
        State state = null;
        this.constraintLayout = constraintLayout;
        XmlResourceParser xml = context.getResources().getXml(resourceId);
        try {
            // Event types: 0 = START_DOCUMENT, 1 = END_DOCUMENT, 2 = START_TAG
            int eventType = xml.getEventType();
            while (eventType != 1) {
                if (eventType != 0) {
                    if (eventType == 2) {
                        String name = xml.getName();
                        int tag = -1;
                        // The switch on name.hashCode(), with an equals check in each case, turns
                        // the tag name into a code: 0 layoutDescription, 1 StateSet, 2 State, 3
                        // Variant, 4 ConstraintSet, -1 anything else. Only codes 2 to 4 lead to
                        // any work.
                        switch (name.hashCode()) {
                            case -1349929691:
                                if (name.equals("ConstraintSet")) {
                                    tag = 4;
                                    break;
                                }
                                break;
                            case 80204913:
                                if (name.equals("State")) {
                                    tag = 2;
                                    break;
                                }
                                break;
                            case 1382829617:
                                if (name.equals("StateSet")) {
                                    tag = 1;
                                    break;
                                }
                                break;
                            case 1657696882:
                                if (name.equals("layoutDescription")) {
                                    tag = 0;
                                    break;
                                }
                                break;
                            case 1901439077:
                                if (name.equals("Variant")) {
                                    tag = 3;
                                    break;
                                }
                                break;
                        }
                        if (tag != 2) {
                            if (tag != 3) {
                                if (tag == 4) {
                                    ConstraintSet constraintSet = new ConstraintSet();
                                    int attributeCount = xml.getAttributeCount();
                                    for (int attributeIndex = 0; attributeIndex < attributeCount; attributeIndex++) {
                                        String attributeName = xml.getAttributeName(attributeIndex);
                                        String attributeValue = xml.getAttributeValue(attributeIndex);
                                        // Only the id attribute is used; the loop breaks after it,
                                        // so later attributes of the tag are not examined here.
                                        if (attributeName != null && attributeValue != null) {
                                            if ("id".equals(attributeName)) {
                                                int id = -1;
                                                // A value such as "@+id/header" is resolved by
                                                // looking up the part after the first '/' as an id
                                                // in the app's package.
                                                if (attributeValue.contains("/")) {
                                                    id = context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf(47) + 1), "id", context.getPackageName());
                                                }
                                                if (id == -1) {
                                                    // Without a '/', a value longer than one character
                                                    // is read as a decimal after its first character, so
                                                    // "@42" gives 42; a non-numeric rest makes parseInt
                                                    // throw NumberFormatException, which the catch
                                                    // blocks below do not handle.
                                                    if (attributeValue.length() > 1) {
                                                        id = Integer.parseInt(attributeValue.substring(1));
                                                    } else {
                                                        Log.e("ConstraintLayoutStates", "error in parsing id");
                                                    }
                                                }
                                                // The set is stored even when id stayed -1, under
                                                // key -1.
                                                constraintSet.load(context, xml);
                                                this.constraintSets.put(id, constraintSet);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                Variant variant = new Variant(context, xml);
                                // A Variant read before any State has no State to join and is
                                // dropped.
                                if (state != null) {
                                    state.variants.add(variant);
                                }
                            }
                        } else {
                            State newState = new State(context, xml);
                            this.states.put(newState.id, newState);
                            state = newState;
                        }
                    }
                } else {
                    xml.getName();
                }
                eventType = xml.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            xml.close();
        }
    }

    /**
     * Applies constraints for the State with this id at the given size. id must be a parsed State
     * id, or -1 while currentStateId is also -1, which means the first State by key; otherwise the
     * lookup yields null and findVariant throws.
     */
    public final void updateState(int id, float width, float height) {
        ConstraintSet constraintSet;
        int variantLayoutId = -1;
        if (this.currentStateId == id) {
            State currentState = id == -1 ? this.states.valueAt(0) : this.states.get(this.currentStateId);
            // The variant applied last still fits the new size, so nothing changes.
            if (this.currentConstraintSetId != -1 && currentState.variants.get(this.currentConstraintSetId).matches(width, height)) {
                return;
            }
            int variantIndex = currentState.findVariant(width, height);
            // Also stops when the best choice equals what is already applied, including -1 when
            // the default set is current and still no variant fits.
            if (this.currentConstraintSetId == variantIndex) {
                return;
            }
            // With no matching variant, the state's defaultConstraintSet is used.
            ConstraintSet variantSet = variantIndex == -1 ? currentState.defaultConstraintSet : currentState.variants.get(variantIndex).constraintSet;
            if (variantIndex != -1) {
                variantLayoutId = currentState.variants.get(variantIndex).layoutId;
            } else {
                int stateLayoutId = currentState.layoutId;
            }
            // With no set to apply, for a Variant or State whose constraints were not a layout,
            // nothing is applied and currentConstraintSetId keeps its old value.
            if (variantSet != null) {
                // For example, if variant 0 with minWidth 600 was applied and width drops to 500
                // with no other variant fitting, the index becomes -1 and the default set is
                // applied.
                this.currentConstraintSetId = variantIndex;
                variantSet.applyTo(this.constraintLayout);
                return;
            }
            return;
        }
        // The new state is recorded first, so it stays recorded even when no constraint set is
        // found below.
        this.currentStateId = id;
        State state = this.states.get(id);
        int newVariantIndex = state.findVariant(width, height);
        if (newVariantIndex == -1) {
            constraintSet = state.defaultConstraintSet;
        } else {
            constraintSet = state.variants.get(newVariantIndex).constraintSet;
        }
        if (newVariantIndex != -1) {
            variantLayoutId = state.variants.get(newVariantIndex).layoutId;
        } else {
            int stateLayoutId = state.layoutId;
        }
        if (constraintSet == null) {
            StringBuilder sb = new StringBuilder("NO Constraint set found ! id=");
            sb.append(id);
            sb.append(", dim =");
            sb.append(width);
            sb.append(", ");
            sb.append(height);
            Log.v("ConstraintLayoutStates", sb.toString());
            return;
        }
        // -1 here records that the State's default set is now applied.
        this.currentConstraintSetId = newVariantIndex;
        constraintSet.applyTo(this.constraintLayout);
    }
}
