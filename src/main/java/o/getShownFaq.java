/*
 * Presents the onActivityResized list of a wrapped getInsurancesWithMgmCount as four slots, read
 * and written through the first to fourth accessors. Reads go through getSaves and writes through
 * setSaves, so every accessor shares the same list. onActivityLayout hands back the wrapped object
 * itself, so a holder of it sees every later write. Both constructors make sure indices 0 to 3
 * exist before any accessor runs.
 */
package o;

// Keeps four slots in the wrapped list; an empty slot holds the placeholder entry.
public class getShownFaq implements HomeInsuranceDocumentsActivity {
    private final getInsurancesWithMgmCount elements;

    /**
     * Starts from a fresh element and fills all four slots with the placeholder.
     */
    public getShownFaq() {
        this.elements = new getInsurancesWithMgmCount();
        elements.onActivityResized.add(UiDashboardCallToActionMotorSaveCTAPaySpooningserializer.ICustomTabsCallback);
        elements.onActivityResized.add(UiDashboardCallToActionMotorSaveCTAPaySpooningserializer.ICustomTabsCallback);
        elements.onActivityResized.add(UiDashboardCallToActionMotorSaveCTAPaySpooningserializer.ICustomTabsCallback);
        elements.onActivityResized.add(UiDashboardCallToActionMotorSaveCTAPaySpooningserializer.ICustomTabsCallback);
    }

    /**
     * Pads a shorter list up to four with placeholders and leaves a longer list as it is. For
     * example, a list of one entry gets three placeholders appended at indices 1 to 3.
     */
    public getShownFaq(getInsurancesWithMgmCount elements) {
        this.elements = elements;
        if (elements.onActivityResized.size() < 4) {
            for (int i = elements.onActivityResized.size(); i < 4; i++) {
                this.elements.onActivityResized.add(UiDashboardCallToActionMotorSaveCTAPaySpooningserializer.ICustomTabsCallback);
            }
        }
    }

    public FaqCategoryMotorSaves getFirst() {
        return getSaves(0);
    }

    public void setFirst(FaqCategoryMotorSaves saves) {
        setSaves(0, saves);
    }

    public FaqCategoryMotorSaves getSecond() {
        return getSaves(1);
    }

    public void setSecond(FaqCategoryMotorSaves saves) {
        setSaves(1, saves);
    }

    public FaqCategoryMotorSaves getThird() {
        return getSaves(2);
    }

    public void setThird(FaqCategoryMotorSaves saves) {
        setSaves(2, saves);
    }

    public FaqCategoryMotorSaves getFourth() {
        return getSaves(3);
    }

    public void setFourth(FaqCategoryMotorSaves saves) {
        setSaves(3, saves);
    }

    @Override // o.HomeInsuranceDocumentsActivity
    public UiDashboardCallToActionMotorMgmserializer onActivityLayout() {
        return this.elements;
    }

    /**
     * Returns null for the placeholder or any element that is not a getInsurancesWithMgmCount.
     * Otherwise it builds a new FaqCategoryMotorSaves on each call, so two reads of one slot give
     * different wrapper objects over the same element.
     */
    private FaqCategoryMotorSaves getSaves(int i) {
        UiDashboardCallToActionMotorMgmserializer element = this.elements.ICustomTabsCallback(i);
        if (!(element instanceof getInsurancesWithMgmCount)) {
            return null;
        }
        return new FaqCategoryMotorSaves((getInsurancesWithMgmCount) element);
    }

    private void setSaves(int i, FaqCategoryMotorSaves saves) {
        // A null argument maps back to the placeholder, so clearing a slot keeps the list at four
        // entries. The set call relies on the constructors having already created index i.
        UiDashboardCallToActionMotorMgmserializer value = saves == null ? UiDashboardCallToActionMotorSaveCTAPaySpooningserializer.ICustomTabsCallback : saves.onActivityResized;
        this.elements.onActivityResized.set(i, value);
    }
}
