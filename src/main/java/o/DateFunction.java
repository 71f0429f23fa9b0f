/*
 * Two-argument callback that carries seven captured values. On invoke it passes them to
 * PatternRewriter.rewrite along with the incoming state and a rewritten copy of the stored int
 * flags, then returns Unit.
 */
package o;

public final class DateFunction implements Function2 {
    private Template firstSlot;
    private Slot secondSlot;
    private Slot thirdSlot;
    private Producer fourthProducer;
    private Producer fifthProducer;
    private Producer sixthProducer;
    private int seventhInt;

    public DateFunction(Template firstSlot, Slot secondSlot, Slot thirdSlot, Producer fourthProducer, Producer fifthProducer, Producer sixthProducer, int seventhInt) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthProducer = fourthProducer;
        this.fifthProducer = fifthProducer;
        this.sixthProducer = sixthProducer;
        this.seventhInt = seventhInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Template firstSlot = this.firstSlot;
        Slot secondSlot = this.secondSlot;
        Slot thirdSlot = this.thirdSlot;
        Producer fourthProducer = this.fourthProducer;
        Producer fifthProducer = this.fifthProducer;
        Producer sixthProducer = this.sixthProducer;
        int seventhInt = this.seventhInt;
        ViewState state = (ViewState) obj;
        Integer changedFlags = (Integer) obj2;
        // moves the paired state bits of the flags before forwarding them
        int flags = seventhInt | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // In each three-bit group, lowBits picks the middle bit and highBits the top bit. The
        // result keeps the other bits, sets the middle bit when either was set, and sets the top
        // bit only when both were. Example: flags 5 gives highBits 4 and lowBits 0, so the
        // argument is 3.
        PatternRewriter.rewrite(firstSlot, secondSlot, thirdSlot, fourthProducer, fifthProducer, sixthProducer, state,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
