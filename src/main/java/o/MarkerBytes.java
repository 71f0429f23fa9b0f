/*
 * ReportDescriptor with fixed values. Each getter returns a field set at construction and never
 * changed, so every instance reports the same data.
 */
package o;

public final class MarkerBytes implements ReportDescriptor {
    private final String label = "";
    private final String title = "";
    private final String summary = "";
    /**
     * Platform is always MOBILE for this descriptor.
     */
    private final ReportPlatform platform = ReportPlatform.MOBILE;
    private final String detail = "";
    private final String source = "";
    private final String category = "";
    private final String tag = "";
    private final String note = "";

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSummary() {
        return this.summary;
    }

    @Override
    public final ReportPlatform getPlatform() {
        return this.platform;
    }

    @Override
    public final String getDetail() {
        return this.detail;
    }

    @Override
    public final String getSource() {
        return this.source;
    }

    @Override
    public final String getCategory() {
        return this.category;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final String getNote() {
        return this.note;
    }
}
