/*
 * Class that cannot be instantiated: its only constructor is private, and it declares no members.
 */
package o;

public final class getPackageInfo {
    private getPackageInfo() {
    }
}
