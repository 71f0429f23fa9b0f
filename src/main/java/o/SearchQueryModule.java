/*
 * Module read from an attribute map: it gives a title and subtitle, an optional links module, and
 * flags for each side.
 */
package o;

public class SearchQueryModule extends FaqModuleWithProvides {

    public SearchQueryModule(UiDashboardCallToActionMotorSaveCTAPay uiDashboardCallToActionMotorSaveCTAPay) {
        super(UiDashboardCallToActionMotorSaveCTAUploadDocuments.SEARCH_QUERY, uiDashboardCallToActionMotorSaveCTAPay);
    }

    public String getTitle() {
        return getAttributes().getString(UiDashboardCallToActionMotorSaveCTAUploadDocuments.TITLE);
    }

    public String getSubtitle() {
        return getAttributes().getString(UiDashboardCallToActionMotorSaveCTAUploadDocuments.SUBTITLE);
    }

    /**
     * Returns null when the attributes have no links group; otherwise it wraps the group.
     */
    public ExternalLinksFeatureModule getLinksModule() {
        ItemGroup group = (ItemGroup) getAttributes().get(UiDashboardCallToActionMotorSaveCTAUploadDocuments.LINKS);
        if (group != null) {
            return new ExternalLinksFeatureModule(group);
        }
        return null;
    }

    public boolean hasTop() {
        return hasSide("Top");
    }

    public boolean hasBottom() {
        return hasSide("Bottom");
    }

    public boolean hasLeft() {
        return hasSide("Left");
    }

    public boolean hasRight() {
        return hasSide("Right");
    }

    /**
     * Scans the sides group for an item whose value equals str exactly. It returns false when the
     * group is missing or empty, or when no item matches.
     */
    private boolean hasSide(String str) {
        int i = 0;
        ItemGroup group = (ItemGroup) getAttributes().get(UiDashboardCallToActionMotorSaveCTAUploadDocuments.SIDES);
        if (group != null) {
            while (i < group.items.size()) {
                // Items of other types produce a null value, which never equals str.
                Object item = i < group.items.size() ? group.items.get(i) : null;
                String str2 = item instanceof UiDashboardCallToActionMotorSaveCTAUploadDocuments ? ((UiDashboardCallToActionMotorSaveCTAUploadDocuments) item).value : null;
                if (str.equals(str2)) {
                    return true;
                }
                i++;
            }
        }
        return false;
    }
}
