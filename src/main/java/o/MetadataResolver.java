/*
 * Resolves a class id. It finds the class with addRect.onActivityResized, using the finder and
 * hasOverlappingRendering.extraCallback, then hands the result to the parser's readClass. Returns
 * null when nothing is found. The parser's context must already be set, since it is read before
 * the lookup.
 */
package o;

public final class MetadataResolver implements getLayerInsetRight {
    private final addCircle finder;
    private final MetadataParser parser;

    public MetadataResolver(final addCircle finder, final MetadataParser parser) {
        getGroupOfPlatformPermission.extraCallback(finder, "");
        getGroupOfPlatformPermission.extraCallback(parser, "");
        this.finder = finder;
        this.parser = parser;
    }

    @Override
    public final setLayerInsetBottom ICustomTabsCallback(final getRotationY id) {
        getGroupOfPlatformPermission.extraCallback(id, "");
        final addCircle finder = this.finder;
        final MetadataParser parser = this.parser;
        getLayerInsetEnd context = parser.context;
        if (context == null) {
            getGroupOfPlatformPermission.onActivityResized("");
            context = null;
        }
        getGroupOfPlatformPermission.extraCallback(context.onActivityResized_4, "");
        final rCubicTo kotlinClass = addRect.onActivityResized(finder, id, hasOverlappingRendering.extraCallback);
        if (kotlinClass == null) {
            return null;
        }
        // Before parsing, the found class's onActivityResized() value is passed together with the
        // requested id to getGroupOfPlatformPermission.onActivityResized.
        getGroupOfPlatformPermission.onActivityResized(kotlinClass.onActivityResized(), id);
        return parser.readClass(kotlinClass);
    }
}
