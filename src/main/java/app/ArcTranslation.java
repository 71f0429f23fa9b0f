/*
 * Builds a rounded corner: the path is reset, then a 90-degree arc starting at 180 degrees is
 * added, sized from the last two arguments.
 */
package app;

public class ArcTranslation
    extends CornerStyle
{

    float radius = -1.0F;

    @Override
    public final void getCornerPath(PathBuilder path, float f, float f1, float f2)
    {
        path.reset(0.0F, f1 * f2, 180F, 90F);
        // The arc's bounding box side is twice f1 * f2; for example, f1 = 4 and f2 = 0.5 give a
        // 4-by-4 box.
        float f3 = f2 * 2.0F * f1;
        path.addArc(0.0F, 0.0F, f3, f3, 180F, 90F);
    }
}
