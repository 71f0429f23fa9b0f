/*
 * Abstract description of a file: the File itself, its metadata object and a name.
 */
package o;

import java.io.File;

public abstract class FileSpec {
    public abstract File file();

    public abstract DocumentTypeMotorInsuranceCompanion metadata();

    public abstract String name();
}
