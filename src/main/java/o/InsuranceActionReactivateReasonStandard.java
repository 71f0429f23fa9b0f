package o;

/**
 * Exposes a flow of Boolean values and a current Boolean reading.
 */
public interface InsuranceActionReactivateReasonStandard {
    floorDivide<Boolean> onActivityResized();

    boolean extraCallbackWithResult();
}
