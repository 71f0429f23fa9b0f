package theme

/**
 * Has no members, so referencing AppBarTokens only runs the reads in its init block.
 */
object AppBarTokens {
    init {
        // The values are only read here, which initializes the classes they come from.
        ColorRole.Surface
        ElevationLevels
        Length.of(112.0f)
        ShapeRole.CornerNone
        ColorRole.SurfaceTint
        ColorRole.OnSurface
        TextRole.HeadlineSmall
        ColorRole.OnSurface
        Length.of(24.0f)
        ColorRole.OnSurfaceVariant
        Length.of(24.0f)
    }
}
