/*
 * Declares identifier constants, some built from fixed dotted strings and some taken from
 * RegisteredObjectIdentifiers. Two static helpers construct further identifiers before returning
 * the one value that the constant keeps. Interface fields initialize in textual order, so each
 * helper sees the constants declared above it.
 */
package o;

public interface ObjectIdentifiers {
    ObjectIdentifier ROOT_5_3_2 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.5.3.2");

    /**
     * Declared after ROOT_5_3_2 because createOid341 builds children of it; moving this above
     * would pass a null root.
     */
    ObjectIdentifier OID_3_4_1 = createOid341();

    // The branch identifiers are created, but only the returned one is kept
    static ObjectIdentifier createOid341() {
        new ObjectIdentifier(ROOT_5_3_2, "1");
        new ObjectIdentifier(ROOT_5_3_2, "2");
        new ObjectIdentifier(ROOT_5_3_2, "3");
        new ObjectIdentifier(ROOT_5_3_2, "4");
        new ObjectIdentifier(ROOT_5_3_2, "5");
        // A second parent, separate from ROOT_5_3_2, receives the same five child arcs.
        ObjectIdentifier parent = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.3");
        new ObjectIdentifier(parent, "1");
        new ObjectIdentifier(parent, "2");
        new ObjectIdentifier(parent, "3");
        new ObjectIdentifier(parent, "4");
        new ObjectIdentifier(parent, "5");
        return new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.1");
    }

    ObjectIdentifier OID_3_4_2 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2");

    ObjectIdentifier OID_3_4_2_SUB = createOid342Sub();

    // The sub identifiers are created, but only the returned one is kept
    static ObjectIdentifier createOid342Sub() {
        new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.1");
        new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.2");
        new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.3");
        // Reading this field makes the JVM initialize RegisteredObjectIdentifiers if that has not
        // happened yet.
        return RegisteredObjectIdentifiers.OID_3_4_2_SUB;
    }

    ObjectIdentifier ENGAGEMENT_OID = RegisteredObjectIdentifiers.ENGAGEMENT_OID;

    ObjectIdentifier NAVIGATION_OID = RegisteredObjectIdentifiers.NAVIGATION_OID;

    ObjectIdentifier POST_MESSAGE_OID = RegisteredObjectIdentifiers.POST_MESSAGE_OID;

    ObjectIdentifier LAYOUT_OID = RegisteredObjectIdentifiers.LAYOUT_OID;

    ObjectIdentifier NOTIFICATION_OID = RegisteredObjectIdentifiers.NOTIFICATION_OID;
}
