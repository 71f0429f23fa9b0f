/*
 * Contract for a boolean flag plus an indicator of whether it is compiled in.
 */
package shared;

public interface NetworkMigrationFlags {
    boolean isCompiled();

    boolean isEnabled();
}
