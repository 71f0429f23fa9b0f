package o;

import androidx.lifecycle.LifecycleOwner;

/**
 * Deprecated lifecycle owner that also exposes a LifecycleRegistrar.
 */
@Deprecated
public interface RegistryLifecycleOwner extends LifecycleOwner {
    LifecycleRegistrar getRegistrar();
}
