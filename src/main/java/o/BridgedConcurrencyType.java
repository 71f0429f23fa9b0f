/*
 * Defines a closed set of twelve constants, each pairing a lowercase string code with an integer
 * id. The private constructor means no other instances can exist. Neither field is exposed by this
 * class, so code and id are read only inside it.
 */
package o;

public class BridgedConcurrencyType {
    /**
     * Ids cover 1 to 12 with no gaps or repeats, but declaration order does not follow id order;
     * for example, the three 3L constants hold 7, 8 and 9.
     */
    public static final BridgedConcurrencyType PICNIC_3L1 = new BridgedConcurrencyType("picnic3l1", 7);
    public static final BridgedConcurrencyType PICNIC_3L3 = new BridgedConcurrencyType("picnic3l3", 8);
    public static final BridgedConcurrencyType PICNIC_3L5 = new BridgedConcurrencyType("picnic3l5", 9);
    public static final BridgedConcurrencyType PICNIC_L1_FS = new BridgedConcurrencyType("picnicl1fs", 1);
    public static final BridgedConcurrencyType PICNIC_L1_FULL = new BridgedConcurrencyType("picnicl1full", 10);
    public static final BridgedConcurrencyType PICNIC_L1_UR = new BridgedConcurrencyType("picnicl1ur", 2);
    public static final BridgedConcurrencyType PICNIC_L3_FS = new BridgedConcurrencyType("picnicl3fs", 3);
    public static final BridgedConcurrencyType PICNIC_L3_FULL = new BridgedConcurrencyType("picnicl3full", 11);
    public static final BridgedConcurrencyType PICNIC_L3_UR = new BridgedConcurrencyType("picnicl3ur", 4);
    public static final BridgedConcurrencyType PICNIC_L5_FS = new BridgedConcurrencyType("picnicl5fs", 5);
    public static final BridgedConcurrencyType PICNIC_L5_FULL = new BridgedConcurrencyType("picnicl5full", 12);
    public static final BridgedConcurrencyType PICNIC_L5_UR = new BridgedConcurrencyType("picnicl5ur", 6);
    private final String code;
    private final int id;

    private BridgedConcurrencyType(String code, int id) {
        this.code = code;
        this.id = id;
    }
}
