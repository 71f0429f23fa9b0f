/*
 * Binds a version name, a ContentModel and an index range so that VersionNameContent.render can
 * later be called as a two-argument function.
 */
package o;

public final class VersionNameFunction implements BinaryFunction {
    private String versionName;
    private ContentModel records;
    private int fromIndex;
    private int toIndex;

    public VersionNameFunction(String versionName, ContentModel records, int fromIndex, int toIndex) {
        this.versionName = versionName;
        this.records = records;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        // The first argument must be a RenderContext, and the second is ignored.
        return VersionNameContent.render(this.versionName, this.records, this.fromIndex, this.toIndex, (RenderContext) context);
    }
}
