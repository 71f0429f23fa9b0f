/*
 * Holds one ComponentDefinition, built once when the class loads from fixed identifier and text
 * values plus the token map from ComponentTokens, and hands it out through getBadge.
 */
package o;

/**
 * Badge component definitions
 */
public final class BadgeComponents {
    /**
     * <p><b>Feature:</b>BadgeOnLight</p>
     * <p><b>Representation path:</b>Badge</p>
     * <p><b>Description:</b>Badge on light background</p>
     */
    private static final ComponentDefinition BADGE =
            new ComponentDefinition(
                    "it.prima.ui.component.badge_BadgeOnLight_null_Badge_Badgeonlightbackground_0_null",
                    "Badge",
                    "Badge on light background", 
                    "",
                    ComponentTokens.getTokenMap(),
                    null,
                    false,
                    null,
                    null, 
                    null, 
                    null, 
                    1952, 
                    null);

    /**
     * @return Badge component related meta data
     */
    public static final ComponentDefinition getBadge() {
        // Returns the same shared instance on every call, so any change made to it is seen by all
        // callers.
        return BADGE;
    }
}
