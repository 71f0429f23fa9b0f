/*
 * Contract for an object answering two separate yes-or-no checks.
 */
package internal;

public interface Toggle {
    boolean isEnabled();

    boolean isAllowed();
}
