/*
 * Reports whether something is readable, writable and executable, as three flags.
 */
package o;

public interface Metadata {
    boolean isReadable();

    boolean isWritable();

    boolean isExecutable();
}
