/*
 * Adapts a TransferParams channel to DoubleUnaryOperator so it can be chained with other
 * operators; andThen and compose hand off to the j$ default implementations, which wrap this
 * operator.
 */
package o;

import j$.util.function.DoubleUnaryOperator$_CC;

import java.util.function.DoubleUnaryOperator;

public final class ChannelOperator implements DoubleUnaryOperator {
    public final TransferParams channel;

    public ChannelOperator(TransferParams params) {
        this.channel = params;
    }

    @Override
    public final DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        return DoubleUnaryOperator$_CC.$default$andThen(this, doubleUnaryOperator);
    }

    @Override
    public final double applyAsDouble(double x) {
        // Each input is passed together with the stored params to RgbTransfers.evaluate; the
        // operator holds no other state.
        return RgbTransfers.evaluate(this.channel, x);
    }

    @Override
    public final DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        return DoubleUnaryOperator$_CC.$default$compose(this, doubleUnaryOperator);
    }
}
