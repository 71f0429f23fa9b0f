/*
 * Wraps a function from Printer to PrintResult and applies it in map after checking that the
 * printer is non-null. The function is stored through a cast.
 */
package o;

public final class PrinterMapper implements PrinterSupport.Mapper,
        FunctionWrapper, MarkerType {
    private final Func1<Printer, PrintResult> mapper;
    private StateHolder firstCallback;
    private Object firstValue;
    private StateHolder secondCallback;
    private Object secondValue;

    public PrinterMapper(Func1<? super Printer, ? extends PrintResult> function) {
        Checks.checkNotNullParameter(
                function, "");
        mapper = (Func1<Printer, PrintResult>) function;
    }

    public final PrintResult map(Printer printer) {
        Checks.checkNotNullParameter(
                printer, "");
        return mapper.invoke(printer);
    }
}
