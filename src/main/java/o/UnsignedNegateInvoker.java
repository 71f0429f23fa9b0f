package o;

public final class UnsignedNegateInvoker implements OneArgFunction {

    private NoArgFunction supplier;

    @Override
    public final Object invoke(Object obj) {
        NoArgFunction supplier = this.supplier;
        // The argument is only null-checked. Example: if the supplier gives 1, the result holds
        // 4294967295.
        Checks.checkNotNullParam((InvokerArgument) obj, "");
        // Negates the supplied int and boxes its 32 bits as an unsigned long value.
        return UnsignedLongBox.box(UnsignedLongBox.create(-((Number) supplier.invoke()).intValue() & ((long) 4294967295L)));
    }

    public UnsignedNegateInvoker(NoArgFunction supplier) {
        this.supplier = supplier;
    }
}
