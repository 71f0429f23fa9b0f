/*
 * Adapts a one-argument callback into a month event: it pairs the given year-month with the stored
 * calendar state and passes the result to the target's month handler.
 */
package o;

public final class MonthInvoker implements OneArgFunction {
    private CalendarState argument;
    private EventHandlers.Callbacks target;

    public MonthInvoker(EventHandlers.Callbacks target, CalendarState argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        j$.time.YearMonth yearMonth = (j$.time.YearMonth) obj;
        // Rejects a null year-month before the event is built; a value of any other type has
        // already failed at the cast above.
        Checks.notNull((Object) yearMonth, "");
        this.target.monthHandler.handle(new MonthEvent(this.argument, yearMonth));
        return EmptyResult.INSTANCE;
    }
}
