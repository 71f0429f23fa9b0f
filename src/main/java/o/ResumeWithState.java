/*
 * Two-argument operation that captures 28 values, namely a scope, 15 callbacks, six state holders,
 * a back stack, an asset file, three masks and an index, and on invoke forwards all of them to
 * AsyncStateMachine.advance. The first argument is cast to FlowState and placed right after the
 * asset file. The three masks are re-encoded, index passes through unchanged, and the return value
 * is always Unit.INSTANCE.
 */
package o;

public final class ResumeWithState implements BinaryOperation {
  private Scope scope;

  private Callback callback1;

  private Callback callback2;

  private Callback callback3;

  private Callback callback4;

  private Callback callback5;

  private Callback callback6;

  private Callback callback7;

  private StateHolder state1;

  private StateHolder state2;

  private StateHolder state3;

  private Callback callback8;

  private StateHolder state4;

  private Callback callback9;

  private StateHolder state5;

  private Callback callback10;

  private Callback callback11;

  private Callback callback12;

  private Callback callback13;

  private Callback callback14;

  private StateHolder state6;

  private Callback callback15;

  private BackStack backStack;

  private AssetFile assetFile;

  private int mask1;

  private int mask2;

  private int mask3;

  private int index;

  /**
   * The order here must match the order in invoke's call; swapping two parameters of the same type
   * would still type-check but hand values to the wrong slots.
   */
  public ResumeWithState(Scope scope, Callback callback1, Callback callback2,
      Callback callback3, Callback callback4, Callback callback5, Callback callback6,
      Callback callback7, StateHolder state1, StateHolder state2, StateHolder state3,
      Callback callback8, StateHolder state4, Callback callback9, StateHolder state5,
      Callback callback10, Callback callback11, Callback callback12, Callback callback13,
      Callback callback14, StateHolder state6, Callback callback15, BackStack backStack,
      AssetFile assetFile, int mask1, int mask2, int mask3, int index) {
    this.scope = scope;
    this.callback1 = callback1;
    this.callback2 = callback2;
    this.callback3 = callback3;
    this.callback4 = callback4;
    this.callback5 = callback5;
    this.callback6 = callback6;
    this.callback7 = callback7;
    this.state1 = state1;
    this.state2 = state2;
    this.state3 = state3;
    this.callback8 = callback8;
    this.state4 = state4;
    this.callback9 = callback9;
    this.state5 = state5;
    this.callback10 = callback10;
    this.callback11 = callback11;
    this.callback12 = callback12;
    this.callback13 = callback13;
    this.callback14 = callback14;
    this.state6 = state6;
    this.callback15 = callback15;
    this.backStack = backStack;
    this.assetFile = assetFile;
    this.mask1 = mask1;
    this.mask2 = mask2;
    this.mask3 = mask3;
    this.index = index;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Fields are read into locals in declaration order; nothing in this class changes them after
    // construction.
    Scope scope = this.scope;
    Callback callback1 = this.callback1;
    Callback callback2 = this.callback2;
    Callback callback3 = this.callback3;
    Callback callback4 = this.callback4;
    Callback callback5 = this.callback5;
    Callback callback6 = this.callback6;
    Callback callback7 = this.callback7;
    StateHolder state1 = this.state1;
    StateHolder state2 = this.state2;
    StateHolder state3 = this.state3;
    Callback callback8 = this.callback8;
    StateHolder state4 = this.state4;
    Callback callback9 = this.callback9;
    StateHolder state5 = this.state5;
    Callback callback10 = this.callback10;
    Callback callback11 = this.callback11;
    Callback callback12 = this.callback12;
    Callback callback13 = this.callback13;
    Callback callback14 = this.callback14;
    StateHolder state6 = this.state6;
    Callback callback15 = this.callback15;
    BackStack backStack = this.backStack;
    AssetFile assetFile = this.assetFile;
    int mask1 = this.mask1;
    int mask2 = this.mask2;
    int mask3 = this.mask3;
    int index = this.index;
    // A first argument that is not a FlowState throws ClassCastException here.
    FlowState flowState = (FlowState) p1;
    Integer value = (Integer) p2;
    // Only mask1 gets bit 0 forced on; mask2 and mask3 are re-encoded as given.
    int newMask1 = mask1 | 1;
    // With 0xc9249249, the two constants split all 32 bits into three disjoint sets. Bits in the
    // third set stay put, high bits move down one place, low bits stay, and a low bit is also
    // copied up one place only where a high bit already sits. Traced: a mask of 4 gives low 0 and
    // high 4, so 2; a mask of 6 gives low 2 and high 4, so 2 | 2 | 4 = 6; a mask of 0 stays 0.
    int lowBits1 = newMask1 & 0x12492492;
    int highBits1 = newMask1 & 0x24924924;
    int lowBits2 = mask2 & 0x12492492;
    int highBits2 = mask2 & 0x24924924;
    int lowBits3 = mask3 & 0x12492492;
    int highBits3 = mask3 & 0x24924924;
    // Re-encode each set of change flags before handing them on
    AsyncStateMachine.advance(scope, callback1, callback2, callback3, callback4, callback5,
        callback6, callback7, state1, state2, state3, callback8, state4, callback9, state5,
        callback10, callback11, callback12, callback13, callback14, state6, callback15, backStack,
        assetFile, flowState,
        newMask1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1,
        mask2 & 0xc9249249 | (highBits2 >> 1 | lowBits2) | lowBits2 << 1 & highBits2,
        mask3 & 0xc9249249 | (highBits3 >> 1 | lowBits3) | lowBits3 << 1 & highBits3, index);
    return Unit.INSTANCE;
  }
}
