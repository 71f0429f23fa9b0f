/*
 * Contract adding paint, bold flag, fill paths and stroke miter to two parent interfaces.
 */
package o;

public interface BoldTextStyle extends StrikeThruText, StrokeJoin {

    Paint getPaint();

    boolean isBold();

    java.util.List<FillPath> getFillPaths();

    StrokeMiter getStrokeMiter();
}
