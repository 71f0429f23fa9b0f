/*
 * Deprecated subclass of LegacyComponent that holds a fixed default component delegate.
 */
package o;

@Deprecated
public class DeprecatedRatingHolder extends LegacyComponent {
    private final ComponentDelegate delegate = new DefaultComponentDelegate();
}
