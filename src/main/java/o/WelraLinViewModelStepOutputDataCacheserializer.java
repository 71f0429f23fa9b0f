/*
 * Builder-style: withConfig returns this interface type for chaining, and stepOutputData yields
 * the BuiltComponent.
 */
package o;

public interface WelraLinViewModelStepOutputDataCacheserializer {
    WelraLinViewModelStepOutputDataCacheserializer withConfig(WelraLinConfigurationCompanion welraLinConfiguration);

    BuiltComponent stepOutputData();
}
