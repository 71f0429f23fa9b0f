/*
 * JavaFrame extension whose record method takes a string and a CrashIdBase value.
 */
package o;

public interface OverflowCounter extends JavaFrame {
    void record(String str, CrashIdBase crashIdBase);
}
