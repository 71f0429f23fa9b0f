/*
 * Declares a mutable set of rendering settings: enabled features; name, parameter and argument
 * policies; names to exclude; text format; and boolean switches for what gets shown. Getters and
 * setters don't pair up: verbose and debug mode, for example, have only setters, while
 * show-modifiers has only a getter.
 */
package common;

import java.util.Set;

public interface RenderOptions {
    Set<Feature> getFeatures();

    void setNamePolicy(NamePolicy policy);

    void setDebugMode(boolean enabled);

    NamePolicy getNamePolicy();

    void setExcludedNames(Set<? extends QualifiedName> names);

    void setVerbose(boolean enabled);

    void setShowDefaults(boolean enabled);

    boolean isShowDefaults();

    void setParameterPolicy(ParameterPolicy policy);

    void setShowAnnotations(boolean enabled);

    boolean isShowAnnotations();

    void setFeatures(Set<Feature> features);

    void setArgumentPolicy(ArgumentPolicy policy);

    void setTextFormat(TextFormat format);

    void setShowTypes(boolean enabled);

    void setShowReceivers(boolean enabled);

    boolean isShowModifiers();

    void setShowNullability(boolean enabled);

    void setShowParameterNames(boolean enabled);

    boolean isShowParameterNames();
}
