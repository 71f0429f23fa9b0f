package o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Deprecated lifecycle owner that also exposes a LifecycleRegistry.
 */
@Deprecated
public interface RegistryLifecycleOwner extends LifecycleOwner {
    LifecycleRegistry getRegistrar();
}
