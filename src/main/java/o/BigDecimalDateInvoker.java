/*
 * Captures the arguments of one PaymentComponents.amountDue call so that invoke can replay it with
 * the composer it is given. The defaults word passes through untouched, while the changed word is
 * rewritten first.
 */
package o;

import java.math.BigDecimal;

import j$.time.LocalDate;

public final class BigDecimalDateInvoker implements TwoArgFunction {
    private BigDecimal amount;
    private LocalDate date;
    private UiModifier modifier;
    private int changed;
    private int defaults;

    public BigDecimalDateInvoker(BigDecimal bigDecimal, LocalDate localDate, UiModifier uiModifier, int i, int i2) {
        this.amount = bigDecimal;
        this.date = localDate;
        this.modifier = uiModifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // o.TwoArgFunction
    public final Object invoke(Object composer, Object ignored) {
        // remaps the caller's changed bits for the restarted call
        int flags = this.changed | 1;
        // lowBits picks the middle bit and highBits the top bit of every 3-bit group, counting
        // from bit 0.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        PaymentComponents.amountDue(this.amount, this.date, this.modifier, (UiComposer) composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.defaults);
        return UnitValue.INSTANCE;
    }
}
