/*
 * Lazily builds one vector image with a single filled path and keeps it in a static field, so
 * later calls return the same instance without rebuilding. The path is filled with a solid brush
 * of the default color and uses the default fill type, stroke cap and stroke join.
 */
package o;

import java.util.List;

public final class ArrowBackIcon {
    /**
     * Null until the first call to getArrowBack has built the image; after that it is returned as
     * is.
     */
    private static ImageVector cachedIcon;

    public static final ImageVector getArrowBack() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Preconditions.checkNotNull(imageVector);
            return imageVector;
        }
        // Both the size and the viewport are 24 by 24, so one path unit maps to one dp.
        ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Filled.ArrowBack", Dimens.dp(24.0f), Dimens.dp(24.0f), 24.0f, 24.0f, 0L, 0, true, 96, null);
        int fillType = Colors.defaultFill();
        ColorValue.Companion colorCompanion = ColorValue.Companion;
        long color = colorCompanion.defaultColor();
        Brush brush = (Brush) new SolidColor(color, null);
        StrokeCaps.Companion capCompanion = StrokeCaps.Companion;
        int strokeCap = capCompanion.value();
        StrokeJoins.Companion joinCompanion = StrokeJoins.Companion;
        int strokeJoin = joinCompanion.value();
        // Nodes are appended in drawing order and closed at the end; reordering them changes the
        // outline.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.nodes.add(new PathNodes.MoveToRelative(20.0f, 11.0f));
        pathBuilder.nodes.add(new PathNodes.HorizontalToRelative(7.83f));
        pathBuilder.nodes.add(new PathNodes.LineToRelative(5.59f, -5.59f));
        pathBuilder.nodes.add(new PathNodes.CurveToRelative(12.0f, 4.0f));
        pathBuilder.nodes.add(new PathNodes.LineToRelative(-8.0f, 8.0f));
        pathBuilder.nodes.add(new PathNodes.LineToRelative(8.0f, 8.0f));
        pathBuilder.nodes.add(new PathNodes.LineToRelative(1.41f, -1.41f));
        pathBuilder.nodes.add(new PathNodes.CurveToRelative(7.83f, 13.0f));
        pathBuilder.nodes.add(new PathNodes.HorizontalToRelative(20.0f));
        pathBuilder.nodes.add(new PathNodes.VerticalToRelative(-2.0f));
        pathBuilder.nodes.add(PathNodes.Close.INSTANCE);
        // The path gets an empty name and the solid brush as its fill; build() turns the builder
        // into the image that is cached next.
        ImageVector imageVector2 = ImageVector.Builder.addPath(builder, (List) pathBuilder.nodes, fillType, "", brush, strokeCap, strokeJoin).build();
        cachedIcon = imageVector2;
        Preconditions.checkNotNull(imageVector2);
        return imageVector2;
    }
}
