/*
 * Shows a month picker bounded by a minimum and maximum year-month and hands the chosen month to a
 * host. show stores the bounds and an optional preselection in the arguments bundle.
 * onCreateDialog reads them back and builds the picker with this fragment as its listener.
 * onAttach must first find the host Callback, which onMonthSelected forwards to.
 */
package app

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import java.time.YearMonth
import o.BaseDialogFragment
import o.YearMonthPickerDialog

class YearMonthDialogFragment : BaseDialogFragment(), YearMonthPickerDialog.OnMonthSelectedListener {
  private var callback: Callback? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The hosting activity is tried first, then the parent fragment; a host that is neither a
    // Callback makes attaching fail at once.
    var resolved: Callback? = context as? Callback
    if (resolved == null) {
      val parent = parentFragment
      resolved = parent as? Callback
    }

    if (resolved == null) {
      val name = Callback::class.java.name
      val message = "This dialog needs the parent activity or fragment to implement " + name + "."
      throw IllegalArgumentException(message)
    }

    callback = resolved
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val context = requireContext()

    val args = arguments
    val minYearMonth: YearMonth? = if (args == null) {
      null
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      args.getSerializable("min_year_month", YearMonth::class.java)
    } else {
      args.getSerializable("min_year_month") as? YearMonth
    }

    if (minYearMonth == null) {
      throw IllegalArgumentException("The dialog fragment needs the argument \"min_year_month\".")
    }

    val args1 = arguments
    val maxYearMonth: YearMonth? = if (args1 == null) {
      null
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      args1.getSerializable("max_year_month", YearMonth::class.java)
    } else {
      args1.getSerializable("max_year_month") as? YearMonth
    }

    if (maxYearMonth == null) {
      throw IllegalArgumentException("The dialog fragment needs the argument \"max_year_month\".")
    }

    val args2 = arguments
    // The preselection is optional: a missing or null entry is passed as a null initialMonth.
    val preSelectedYearMonth: YearMonth? = if (args2 == null) {
      null
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      args2.getSerializable("pre_selected_year_month", YearMonth::class.java)
    } else {
      args2.getSerializable("pre_selected_year_month") as? YearMonth
    }

    return YearMonthPickerDialog(
      context,
      minMonth = minYearMonth,
      maxMonth = maxYearMonth,
      initialMonth = preSelectedYearMonth,
      listener = this
    )
  }

  override fun onMonthSelected(yearMonth: YearMonth) {
    // Selections that arrive while no callback is set are dropped.
    val callback = this.callback
    if (callback != null) {
      callback.onMonthSelected(yearMonth)
    }
  }

  companion object {
    fun show(
      fragmentManager: FragmentManager,
      minYearMonth: YearMonth,
      maxYearMonth: YearMonth,
      preSelectedYearMonth: YearMonth?
    ) {
      // Does nothing when the manager has saved its state or is destroyed.
      if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
        val fragment = YearMonthDialogFragment()
        fragment.arguments = bundleOf(
          Pair("min_year_month", minYearMonth),
          Pair("max_year_month", maxYearMonth),
          Pair("pre_selected_year_month", preSelectedYearMonth)
        )
        fragment.show(fragmentManager, "year-month-picker")
      }
    }
  }

  interface Callback {
    fun onMonthSelected(yearMonth: YearMonth)
  }
}
