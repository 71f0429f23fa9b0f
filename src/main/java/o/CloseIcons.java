/*
 * Builds a 24-by-24 vector icon shaped like an X from one filled path and keeps it in a static
 * field. The first call assembles the builder, the default fill, a solid brush, the default stroke
 * cap and join, and the path nodes, then stores the result. Each later call returns the stored
 * object.
 */
package o;

public final class CloseIcons {


    /**
     * Null until the first call to getFilledClose; after that it holds the icon that every later
     * call returns.
     */
    private static ImageVector cachedIcon;


    /* Builds the "Filled.Close" icon once and caches it */
    public static final ImageVector getFilledClose() {
        ImageVector icon = cachedIcon;
        if (icon != null) {
            Preconditions.checkNotNull(icon);
            return icon;
        }
        // The viewport is 24 by 24 units and the default size is 24 dp converted to pixels, so the
        // path coordinates below lie in that 0 to 24 space.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Close", UnitConverter.dpToPx(24.0f), UnitConverter.dpToPx(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fill = Colors.defaultFill();
        Brush.Companion brushCompanion = Brush.Companion;
        Brush brush =
            (Brush) new SolidColor(brushCompanion.getDefaultColor(), null);
        StrokeCap.Companion capCompanion = StrokeCap.Companion;
        int cap = capCompanion.getDefault();
        StrokeJoin.Companion joinCompanion = StrokeJoin.Companion;
        int join = joinCompanion.getDefault();
        PathBuilder pathBuilder = new PathBuilder();
        // The twelve points outline an X spanning 5 to 19. Outer corners such as (19, 6.41) and
        // (17.59, 5) are 1.41 units apart on each axis, inner corners sit 1.41 from the centre
        // (12, 12), and Close returns to the start.
        pathBuilder.nodes.add(new PathNode.MoveTo(19.0f, 6.41f));
        pathBuilder.nodes.add(new PathNode.LineTo(17.59f, 5.0f));
        pathBuilder.nodes.add(new PathNode.LineTo(12.0f, 10.59f));
        pathBuilder.nodes.add(new PathNode.LineTo(6.41f, 5.0f));
        pathBuilder.nodes.add(new PathNode.LineTo(5.0f, 6.41f));
        pathBuilder.nodes.add(new PathNode.LineTo(10.59f, 12.0f));
        pathBuilder.nodes.add(new PathNode.LineTo(5.0f, 17.59f));
        pathBuilder.nodes.add(new PathNode.LineTo(6.41f, 19.0f));
        pathBuilder.nodes.add(new PathNode.LineTo(12.0f, 13.41f));
        pathBuilder.nodes.add(new PathNode.LineTo(17.59f, 19.0f));
        pathBuilder.nodes.add(new PathNode.LineTo(19.0f, 17.59f));
        pathBuilder.nodes.add(new PathNode.LineTo(13.41f, 12.0f));
        pathBuilder.nodes.add(PathNode.Close.INSTANCE);
        // addPath attaches the nodes with the fill, brush, cap and join chosen above, and build
        // then produces the icon that is cached.
        ImageVector vector = ImageVector.Builder.addPath(builder, (java.util.List) pathBuilder.nodes, fill, "", brush, cap, join).build();
        CloseIcons.cachedIcon = vector;
        Preconditions.checkNotNull(vector);
        return vector;
    }
}
