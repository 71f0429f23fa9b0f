/*
 * Extends IntrinsicScope with two ways to build a LayoutResult from a width, a height, an
 * alignment-line map and a placement callback. layoutWithCallbacks also takes a ResultScope
 * callback; MultiContentMeasurePolicyImpl receives this type as its measure scope.
 */
package o;

import java.util.Map;

public interface ClientModeManagerImplClientModeLifecycleMonitor extends IntrinsicScope {
    LayoutResult layoutWithCallbacks(
            int requestedWidth,
            int requestedHeight,
            Map<AlignmentKey, Integer> alignmentLines,
            OneArgFunction<? super ResultScope, UnitValue> result,
            OneArgFunction<? super Placement.Scope, UnitValue> rulers
    );

    LayoutResult layout(
            int requestedWidth,
            int requestedHeight,
            Map<AlignmentKey, Integer> alignmentLines,
            OneArgFunction<? super Placement.Scope, UnitValue> rulers
    );
}
