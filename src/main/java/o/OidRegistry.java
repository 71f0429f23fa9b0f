/*
 * The interface constants build a series of ObjectIdentifier instances while they initialize, in
 * declaration order, primaryOid first. primaryOid keeps only the last identifier built by
 * createPrimaryOid. ready becomes true once three more have been built. The other instances are
 * discarded, so any lasting effect depends on the ObjectIdentifier constructor.
 */
package o;

public interface OidRegistry {
    public static final ObjectIdentifier primaryOid = createPrimaryOid();

    // creates the preceding identifiers and returns the last one
    static ObjectIdentifier createPrimaryOid() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6");
        new ObjectIdentifier("1.3.14.3.2.7");
        new ObjectIdentifier("1.3.14.3.2.8");
        new ObjectIdentifier("1.3.14.3.2.9");
        new ObjectIdentifier("1.3.14.3.2.17");
        return new ObjectIdentifier("1.3.14.3.2.26");
    }

    public static final boolean ready = createRemainingOids();

    static boolean createRemainingOids() {
        new ObjectIdentifier("1.3.14.3.2.27");
        new ObjectIdentifier("1.3.14.3.2.29");
        new ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
}
