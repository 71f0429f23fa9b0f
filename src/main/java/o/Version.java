/*
 * Empty interface with one empty nested class implementing it.
 */
package o;

public interface Version {

    public static class Impl implements Version {
    }
}
