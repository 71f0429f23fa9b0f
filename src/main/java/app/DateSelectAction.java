/*
 * Handler that turns a picked date into a DateSelected event for its item on the dispatcher's
 * event stream.
 */
package app;

public final class DateSelectAction implements Transform {
  private DateScreen.Actions dispatcher;
  
  private DateItem item;
  
  public DateSelectAction(DateScreen.Actions dispatcher, DateItem item) {
    this.dispatcher = dispatcher;
    this.item = item;
  }
  
  public final Object invoke(Object value) {
    DateScreen.Actions actions = this.dispatcher;
    DateItem selectedItem = this.item;
    j$.time.LocalDate date = (j$.time.LocalDate)value;
    // The value must be a non-null LocalDate; a value of another type fails the cast before this
    // check is reached.
    Checks.notNull(date, "");
    actions.events.emit(new DateSelected(selectedItem, date));
    return UnitValue.INSTANCE;
  }
}
