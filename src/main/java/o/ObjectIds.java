/*
 * Holds two shared identifier constants built from dotted numeric strings.
 */
package o;

public interface ObjectIds {
    getNetworkSpecifier OID13 = new getNetworkSpecifier("0.4.0.127.0.15.1.1.13.0");
    getNetworkSpecifier OID14 = new getNetworkSpecifier("0.4.0.127.0.15.1.1.14.0");
}
