/*
 * Closeable whose close does nothing, so closing it releases no resource.
 */
package o;

import java.io.Closeable;

public class WelraLinStepOutputDataPlateNumberCompanion implements Closeable {
    private DetailViewModel_HiltModulesKeyModule resource;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }
}
