/*
 * Two-argument operation that forwards its four stored callbacks and the cancellable flag to
 * SuspendHelper.resume, along with the first argument cast to FlowState and a re-encoded copy of
 * its stored mask. It always returns Unit.INSTANCE.
 */
package o;

public final class ResumeLambda implements BinaryOperation {
  private Callback onResult;

  private Callback onError;

  private Callback onCancel;

  private Callback onComplete;

  private boolean cancellable;

  private int mask;

  public ResumeLambda(Callback onResult, Callback onError, Callback onCancel,
      Callback onComplete, boolean cancellable, int mask) {
    this.onResult = onResult;
    this.onError = onError;
    this.onCancel = onCancel;
    this.onComplete = onComplete;
    this.cancellable = cancellable;
    this.mask = mask;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Callback onResult = this.onResult;
    Callback onError = this.onError;
    Callback onCancel = this.onCancel;
    Callback onComplete = this.onComplete;
    boolean cancellable = this.cancellable;
    int mask = this.mask;
    // A first argument that is not a FlowState throws ClassCastException here.
    FlowState flowState = (FlowState) p1;
    Integer value = (Integer) p2;
    // Bit 0 is forced on, then the three constants, which split the 32 bits into three disjoint
    // sets, pick bits to move. Traced: mask 0 gives newMask 1 and result 1; mask 4 gives newMask
    // 5, lowBits 0, highBits 4, so 1 | 2 | 0 = 3.
    int newMask = mask | 1;
    int lowBits = 0x12492492 & newMask;
    int highBits = 0x24924924 & newMask;
    // Re-encode the change flags before handing them on
    SuspendHelper.resume(onResult, onError, onCancel, onComplete, cancellable, flowState,
        newMask & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
    return Unit.INSTANCE;
  }
}
