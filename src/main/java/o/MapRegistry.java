/*
 * Keeps a fallback handler for any FormField plus one insertion-ordered map per field kind, each
 * pairing a field with its own action or typed value handler. The constructor checks the delegate
 * and leaves every map empty.
 */
package o;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapRegistry {
  /**
   * Handler for any FormField, stored under the narrower type through an unchecked cast in the
   * constructor.
   */
  final Handler<FormField, Done> delegate;
  final Map<FormField.ButtonField, Action<Done>> buttonHandlers;
  final Map<FormField.ToggleField, Handler<Boolean, Done>> toggleHandlers;
  final Map<FormField.BundleField, Handler<Bundle, Done>> bundleHandlers;
  final Map<FormField.ExtrasField, Handler<Bundle, Done>> extrasHandlers;
  final Map<FormField.ChoiceField, Handler<Choice.Option, Done>> choiceHandlers;
  /**
   * Shares the ChoiceField key type with choiceHandlers. This map holds handlers given a callback
   * for a list of options, while that one holds handlers given a single chosen option.
   */
  final Map<FormField.ChoiceField, Handler<Callback<? super List<Choice.Option>>, Object>> choiceLoaders;
  final Map<FormField.TextField, Handler<String, Done>> textHandlers;
  final Map<FormField.DateField, Handler<j$.time.LocalDate, Done>> dateHandlers;
  final Map<FormField.MonthField, Handler<j$.time.YearMonth, Done>> monthHandlers;
  final Map<FormField.TimeField, Handler<j$.time.LocalTime, Done>> timeHandlers;
  final Map<FormField.LinkField, Action<Done>> linkHandlers;
  /**
   * Uses the same LinkField key type as linkHandlers, so one link field can carry a primary and a
   * secondary action.
   */
  final Map<FormField.LinkField, Action<Done>> secondaryLinkHandlers;

  public MapRegistry(Handler<? super FormField, Done> delegate) {
    Utility.checkNotNull(delegate, "");
    // The cast is unchecked and erased at runtime, so no type check happens here.
    this.delegate = (Handler<FormField, Done>) delegate;
    // LinkedHashMap keeps insertion order, so iterating any of these maps follows the order in
    // which fields were added.
    this.buttonHandlers = new LinkedHashMap<>();
    this.toggleHandlers = new LinkedHashMap<>();
    this.bundleHandlers = new LinkedHashMap<>();
    this.extrasHandlers = new LinkedHashMap<>();
    this.choiceHandlers = new LinkedHashMap<>();
    this.choiceLoaders = new LinkedHashMap<>();
    this.textHandlers = new LinkedHashMap<>();
    this.dateHandlers = new LinkedHashMap<>();
    this.monthHandlers = new LinkedHashMap<>();
    this.timeHandlers = new LinkedHashMap<>();
    this.linkHandlers = new LinkedHashMap<>();
    this.secondaryLinkHandlers = new LinkedHashMap<>();
  }
}
