/*
 * Keeps an ordered list of elements that acts as an array object, labelled COSArray in toString.
 * It can be iterated, visited, read as floats and rewritten from floats. getItem unwraps wrapper
 * elements and returns null for one element type. toFloatArray goes through getItem, so those
 * slots read as 0. setFloats replaces the whole contents.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class InsuranceCollection extends UiDashboardCallToActionMotorMgmserializer implements Iterable<UiDashboardCallToActionMotorMgmserializer>, EmptyDashboardTroubleshootingActivity {
    private boolean booleanFlag;
    public final java.util.List<UiDashboardCallToActionMotorMgmserializer> items = new ArrayList<>();

    /**
     * A getRequiredDocuments element is first replaced by its ICustomTabsCallback field. If the
     * result is a UiDashboardCallToActionMotorSaveCTAPaySpooningserializer, whether direct or
     * unwrapped, null is returned. An index out of range throws from the list.
     */
    public final UiDashboardCallToActionMotorMgmserializer getItem(final int i) {
        final UiDashboardCallToActionMotorMgmserializer object = items.get(i);
        UiDashboardCallToActionMotorMgmserializer object2;
        if (object instanceof getRequiredDocuments) {
            object2 = ((getRequiredDocuments) object).ICustomTabsCallback;
        } else {
            object2 = object;
        }
        if (object2 instanceof UiDashboardCallToActionMotorSaveCTAPaySpooningserializer) {
            return null;
        }
        return object2;
    }

    @Override
    public String toString() {
        return "COSArray{" + this.items + "}";
    }

    @Override
    public Iterator<UiDashboardCallToActionMotorMgmserializer> iterator() {
        return this.items.iterator();
    }

    @Override
    public final Object extraCallbackWithResult(final setSupperEmailSenderimpl_release visitor) throws IOException {
        return visitor.extraCallback(this);
    }

    @Override
    public final boolean extraCallbackWithResult() {
        return this.booleanFlag;
    }

    /**
     * A slot becomes 0.0f if its element, after getItem, is not a
     * UiDashboardCallToActionMotorSaveCTAPaySpooning, and this includes null results. For example,
     * a Spooning element reading 2.5 followed by any other element gives {2.5f, 0.0f}. An empty
     * list gives an empty array.
     */
    public final float[] toFloatArray() {
        final int size = this.items.size();
        final float[] array = new float[size];
        for (int i = 0; i < size; ++i) {
            final UiDashboardCallToActionMotorMgmserializer item = this.getItem(i);
            float value;
            if (item instanceof UiDashboardCallToActionMotorSaveCTAPaySpooning) {
                value = ((UiDashboardCallToActionMotorSaveCTAPaySpooning)item).ICustomTabsCallback();
            }
            else {
                value = 0.0f;
            }
            array[i] = value;
        }
        return array;
    }

    /**
     * The list is cleared first, so it ends with exactly one new element per input value, in input
     * order. An empty array leaves the list empty.
     */
    public final void setFloats(final float[] array) {
        this.items.clear();
        for (final float n : array) {
            this.items.add(new UiDashboardCallToActionMotorSaveCTAPayCompanion(n));
        }
    }

    /**
     * Reads the raw element at index 1 without getItem's unwrapping, so a wrapped value yields -1.
     * The result is also -1 when there are fewer than two elements or the second element is of
     * another type.
     */
    public final int getSecondIntValue() {
        final int size = this.items.size();
        int result = -1;
        if (1 < size) {
            final Object second = this.items.get(1);
            if (second instanceof UiDashboardCallToActionMotorSaveCTAPaySpooning) {
                result = ((UiDashboardCallToActionMotorSaveCTAPaySpooning)second).onActivityResized();
            }
        }
        return result;
    }
}
