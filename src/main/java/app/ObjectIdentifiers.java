/*
 * Builds a fixed set of object identifiers when the interface is initialised, through two static
 * initialisers that run in textual order: ROOT runs createRoot, then registered runs registerMore.
 * Many identifiers are made from a parent plus a relative suffix. Every object except the last one
 * from createRoot is discarded right after construction, so any lasting effect comes from the
 * ObjectIdentifier constructor itself.
 */
package app;

public interface ObjectIdentifiers {
    /**
     * Holds the final identifier built in createRoot, which is child "8" of the
     * "1.3.6.1.4.1.1722.12.2.3" parent, not the first parent created.
     */
    ObjectIdentifier ROOT = createRoot();

    /**
     * Parents are held in locals only while their children are built from them.
     */
    static ObjectIdentifier createRoot() {
        ObjectIdentifier oid113730 = new ObjectIdentifier("2.16.840.1.113730.1");
        new ObjectIdentifier(oid113730, "1");
        new ObjectIdentifier(oid113730, "2");
        new ObjectIdentifier(oid113730, "3");
        new ObjectIdentifier(oid113730, "4");
        new ObjectIdentifier(oid113730, "7");
        new ObjectIdentifier(oid113730, "8");
        new ObjectIdentifier(oid113730, "12");
        new ObjectIdentifier(oid113730, "13");
        ObjectIdentifier oid113733 = new ObjectIdentifier("2.16.840.1.113733.1");
        new ObjectIdentifier(oid113733, "6.3");
        new ObjectIdentifier(oid113733, "6.9");
        new ObjectIdentifier(oid113733, "6.11");
        new ObjectIdentifier(oid113733, "6.13");
        new ObjectIdentifier(oid113733, "6.15");
        new ObjectIdentifier(oid113733, "8.1");
        ObjectIdentifier oid113719 = new ObjectIdentifier("2.16.840.1.113719");
        new ObjectIdentifier(oid113719, "1.9.4.1");
        ObjectIdentifier oid113533 = new ObjectIdentifier("1.2.840.113533.7");
        new ObjectIdentifier(oid113533, "65.0");
        new ObjectIdentifier(oid113533, "66.10");
        new ObjectIdentifier("1.3.6.1.5.5.8.1.2");
        new ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");
        ObjectIdentifier oid3029 = new ObjectIdentifier("1.3.6.1.4.1.3029");
        ObjectIdentifier oid3029Sub1 = new ObjectIdentifier(oid3029, "1");
        new ObjectIdentifier(oid3029Sub1, "1.1");
        new ObjectIdentifier(oid3029Sub1, "1.2");
        new ObjectIdentifier(oid3029Sub1, "1.3");
        new ObjectIdentifier(oid3029Sub1, "1.4");
        ObjectIdentifier oid1722 = new ObjectIdentifier("1.3.6.1.4.1.1722.12.2");
        new ObjectIdentifier(oid1722, "1.5");
        new ObjectIdentifier(oid1722, "1.8");
        new ObjectIdentifier(oid1722, "1.12");
        new ObjectIdentifier(oid1722, "1.16");
        new ObjectIdentifier(oid1722, "2.4");
        new ObjectIdentifier(oid1722, "2.5");
        new ObjectIdentifier(oid1722, "2.7");
        new ObjectIdentifier(oid1722, "2.8");
        ObjectIdentifier oid1722Sub3 = new ObjectIdentifier("1.3.6.1.4.1.1722.12.2.3");
        return new ObjectIdentifier(oid1722Sub3, "8");
    }

    /**
     * Always true; the field exists so that registerMore runs during interface initialisation,
     * after ROOT.
     */
    boolean registered = registerMore();

    static boolean registerMore() {
        new ObjectIdentifier("1.3.6.1.4.1.11591.4.11");
        new ObjectIdentifier("1.3.6.1.4.1.18227.2.1");
        new ObjectIdentifier("2.16.840.1.114027.80.4.1");
        new ObjectIdentifier("2.16.840.1.113894.746875.1.1");
        return true;
    }
}
