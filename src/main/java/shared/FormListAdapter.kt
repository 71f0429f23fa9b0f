/*
 * Shows a form's FormItem rows in a RecyclerView and sends the user's edits back through each
 * row's Bindings. Each item's class picks one of four holders: text and switch holders build their
 * views once, while message and generic rows rebuild theirs at every bind. Every edit goes through
 * Bindings.select with a Bundle: a String, Boolean, LocalTime, YearMonth or LocalDate under
 * "data", or a chosen option's own Bundle. Taps on proceed, search and date rows first report
 * their node to rootListener through acted. An item whose bindings is null still shows, but the
 * user's changes go nowhere.
 */
package shared

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.form.FormError
import it.prima.form.FormNodeId
import it.prima.form.ui.BooleanQuestionFormView
import it.prima.form.ui.DoubleChoiceFormView
import it.prima.form.ui.HeaderFormView
import it.prima.form.ui.InfoFormView
import it.prima.form.ui.KoMessageFormView
import it.prima.form.ui.ProceedButtonFormView
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import util.dpToPx

/**
 * Shows a form's rows, one view per row: a label above each field and its error below it. The
 * user's changes go to the row's [FormAdapter.Bindings]; [rootListener] hears which node was acted on.
 */
class FormListAdapter(private val rootListener: FormRootListener) : ListAdapter<FormItem, FormListAdapter.Holder>(Diff) {

    /**
     * DiffUtil uses this callback to match old and new rows when a new list is submitted.
     */
    private object Diff : DiffUtil.ItemCallback<FormItem>() {
        /**
         * Two rows are the same row when both class and key match. Keyless rows of one class (two
         * dividers, or notes with a null id) all count as the same row.
         */
        override fun areItemsTheSame(oldItem: FormItem, newItem: FormItem) =
            oldItem.javaClass == newItem.javaClass && oldItem.key() == newItem.key()

        /**
         * Uses data class equality, which covers only constructor properties. The base class's
         * bindings is left out, so a list that differs only in bindings doesn't rebind its rows.
         */
        override fun areContentsTheSame(oldItem: FormItem, newItem: FormItem) = oldItem == newItem
    }

    /**
     * The view type is the class's index in TYPES. A FormItem class missing from TYPES gives -1,
     * and TYPES[-1] then throws in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = TYPES.indexOf(getItem(position).javaClass)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        // Each row is one vertical LinearLayout, full width and as tall as its content, with 20dp
        // on each side. Holders add their views into it.
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val side = context.dpToPx(20)
            setPadding(side, 0, side, 0)
        }
        // The dispatch goes by TYPES[viewType], so it must stay consistent with getItemViewType.
        return when (TYPES[viewType]) {
            FormTextItem::class.java -> TextHolder(box)
            FormSwitchItem::class.java -> SwitchHolder(box)
            FormNoteItem::class.java, FormHeaderItem::class.java, FormProceedItem::class.java -> MessageHolder(box)
            else -> RowHolder(box)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(getItem(position))

    /**
     * Each holder owns a label and an error view, but only TextHolder adds the label and only
     * TextHolder and SwitchHolder add the error. RowHolder adds its own fresh views instead.
     */
    abstract inner class Holder(val box: LinearLayout) : RecyclerView.ViewHolder(box) {
        val context: Context get() = box.context
        val label = TextView(box.context)
        val error = TextView(box.context).apply { setTextColor(context.getColor(android.R.color.holo_red_dark)) }

        abstract fun bind(item: FormItem)

        // GONE, rather than INVISIBLE, so a field with no error leaves no empty line.
        fun showError(formError: FormError?) {
            error.text = formError?.message
            error.visibility = if (formError?.message == null) View.GONE else View.VISIBLE
        }

        // Keyless items report nothing. Note that Bindings.select also reports its node to the
        // Bindings' own listener.
        fun acted(item: FormItem) = item.key()?.let(rootListener::onNodeInteraction)
    }

    /** A text field; typing makes the text the node's value. */
    inner class TextHolder(box: LinearLayout) : Holder(box) {
        private val field = EditText(context)
        /**
         * Stays null while bind runs, so that text set by bind isn't taken for typing.
         */
        private var item: FormTextItem? = null

        init {
            box.addView(label)
            box.addView(field)
            box.addView(error)
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    val item = item ?: return
                    val text = s?.toString().orEmpty()
                    // A select is sent only when the text differs from the item's value. For
                    // example, a null item text with an empty field compares "" to "" and sends
                    // nothing.
                    if (text != item.text.orEmpty()) item.bindings?.select(item.id, bundleOf("data" to text))
                }
            })
        }

        override fun bind(item: FormItem) {
            item as FormTextItem
            // Cleared before setText, so the watcher returns early instead of sending the item's
            // own text back.
            this.item = null
            label.text = item.label
            field.hint = item.hint
            // The text is set only when it differs, so the cursor stays where the user types.
            if (field.text.toString() != item.text.orEmpty()) field.setText(item.text.orEmpty())
            showError(item.error)
            // Set last, so only typing after the bind reaches select.
            this.item = item
        }
    }

    /** An on/off field. */
    inner class SwitchHolder(box: LinearLayout) : Holder(box) {
        private val switch = SwitchCompat(context)

        init {
            box.addView(switch)
            box.addView(error)
        }

        override fun bind(item: FormItem) {
            item as FormSwitchItem
            // The old listener is removed first. Otherwise setting isChecked for the new item
            // would fire it, and it would send a select for the row's previous item.
            switch.setOnCheckedChangeListener(null)
            switch.text = item.label
            switch.isChecked = item.isChecked
            // The new listener captures this item, so a toggle sends this node's id with the
            // Boolean under "data".
            switch.setOnCheckedChangeListener { _, checked -> item.bindings?.select(item.id, bundleOf("data" to checked)) }
            showError(item.error)
        }
    }

    /** A message, the heading or the proceed button: one view, made again at each bind. */
    inner class MessageHolder(box: LinearLayout) : Holder(box) {
        override fun bind(item: FormItem) {
            // A MessageHolder is reused across notes, headings and proceed buttons, so it clears
            // the previous view before adding the new one.
            box.removeAllViews()
            when (item) {
                is FormNoteItem -> {
                    // A null title is dropped. Title "A" with text "B" shows as "A\nB", and with
                    // no title only "B".
                    val text = listOfNotNull(item.title, item.text).joinToString("\n")
                    // A warning uses KoMessageFormView, and any other note uses InfoFormView.
                    box.addView(if (item.isWarning) KoMessageFormView(context).also { it.text = text } else InfoFormView(context).also { it.text = text })
                }
                is FormHeaderItem -> box.addView(HeaderFormView(context).apply {
                    addView(TextView(context).apply {
                        text = item.text
                        // The icon is a resource id drawn at the start of the text, and 0 leaves
                        // the other three sides empty.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
                        compoundDrawablePadding = context.dpToPx(10)
                    })
                })
                is FormProceedItem -> box.addView(ProceedButtonFormView(context).apply {
                    text = item.text
                    // The node is reported first, and then proceedListener gets the button's id.
                    setOnClickListener {
                        acted(item)
                        item.bindings?.proceedListener?.invoke(item.id)
                    }
                })
                else -> Unit
            }
        }
    }

    /** The other rows: a label, the row's controls, its error. */
    inner class RowHolder(box: LinearLayout) : Holder(box) {
        override fun bind(item: FormItem) {
            // A RowHolder is reused for every other kind of row, so its views are rebuilt from
            // empty each time.
            box.removeAllViews()
            when (item) {
                is FormChoiceItem -> {
                    addLabel(item.label)
                    // Exactly two options give the two-button views. Any other count, including 0
                    // or 1, gives a dropdown that shows the selected option's text, or a
                    // placeholder when none is selected.
                    if (item.options.size == 2) box.addView(twoOptions(item))
                    else box.addView(value(item.options.firstOrNull { it.isSelected }?.text ?: context.getString(R.string.form_view_pick_value)) {
                        // A dropdown: its options in a list dialog, the chosen one becomes the value.
                        AlertDialog.Builder(context)
                            .setTitle(item.label)
                            .setItems(item.options.map { it.text }.toTypedArray()) { _, index -> item.bindings?.select(item.id, item.options[index].data) }
                            .show()
                    })
                    // The error follows the controls for both choice styles.
                    addError(item.error)
                }
                is FormDateItem -> {
                    addLabel(item.label)
                    // The picker that opens depends on the id's kind; see pick.
                    box.addView(value(item.text ?: context.getString(R.string.form_view_pick_value)) { pick(item) })
                    addError(item.error)
                }
                is FormSearchItem -> {
                    addLabel(item.label)
                    // With no chosen text, the hint is shown, or nothing when there is no hint. A
                    // disabled view takes no clicks, so the search screen can't be opened from it.
                    box.addView(value(item.text ?: item.hint.orEmpty()) {
                        acted(item)
                        item.bindings?.searchListener?.invoke(item.id)
                    }.apply { isEnabled = item.isEnabled })
                    addError(item.error)
                }
                is FormFileItem -> {
                    addLabel(item.label)
                    // The name line is added only when a file name is present.
                    item.fileName?.let { box.addView(TextView(context).apply { text = it }) }
                    addError(item.error)
                }
                is FormImageItem -> {
                    // An image row shows only its label and error.
                    addLabel(item.label)
                    addError(item.error)
                }
                is FormGroupItem -> {
                    addLabel(item.label)
                    addError(item.error)
                }
                FormDividerItem -> box.addView(View(context).apply {
                    setBackgroundColor(context.getColor(R.color.neutral85))
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dpToPx(1))
                })
                // An empty view 20dp high that only takes up room.
                FormSpacerItem -> box.addView(View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dpToPx(20))
                })
                else -> Unit
            }
        }

        /** A yes/no question (BooleanQuestionFormView) or a choice between two options (DoubleChoiceFormView). */
        private fun twoOptions(item: FormChoiceItem): View {
            // Destructuring reads the first two options, which is safe because bind sends here
            // only lists of exactly two.
            val (first, second) = item.options
            val onChosen = { data: Bundle -> item.bindings?.select(item.id, data); Unit }
            val full = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Question ids use the yes/no view, with the first option as yes and the second as no.
            if (item.id is FormNodeId.Question) {
                val view = BooleanQuestionFormView(context).apply { layoutParams = full }
                // The answer is true when the first option is selected, false when only the second
                // is, and null when neither is. For example, second selected gives false.
                val answer = if (first.isSelected || second.isSelected) first.isSelected else null
                // The view's answer is mapped back to an option: yes sends the first option's
                // Bundle and no sends the second's.
                val content = BooleanQuestionFormView.Content(item.label, answer) { yes -> onChosen(if (yes) first.data else second.data) }
                view.binding.yesButton.isSelected = first.isSelected
                view.binding.noButton.isSelected = second.isSelected
                // Clicks hand the view and its content to the view's own select functions.
                view.binding.yesButton.setOnClickListener { BooleanQuestionFormView.selectYes(view, content) }
                view.binding.noButton.setOnClickListener { BooleanQuestionFormView.selectNo(view, content) }
                return view
            }
            val view = DoubleChoiceFormView(context).apply { layoutParams = full }
            val content = DoubleChoiceFormView.Content(
                item.label,
                item.error?.let { DoubleChoiceFormView.Error(it.message) },
                DoubleChoiceFormView.Choice(first.text, first.isSelected, first.data),
                DoubleChoiceFormView.Choice(second.text, second.isSelected, second.data),
                onChosen,
            )
            // One background resource, chosen from the content, is used for both buttons.
            val background = DoubleChoiceFormView.backgroundFor(content)
            with(view.binding) {
                yesButton.text = first.text
                noButton.text = second.text
                yesButton.isSelected = first.isSelected
                noButton.isSelected = second.isSelected
                yesButton.setBackgroundResource(background)
                noButton.setBackgroundResource(background)
                yesButton.setOnClickListener { DoubleChoiceFormView.selectChoice1(view, content) }
                noButton.setOnClickListener { DoubleChoiceFormView.selectChoice2(view, content) }
            }
            return view
        }

        private fun addLabel(text: String) = box.addView(TextView(context).apply { this.text = text })

        /**
         * Unlike showError, this adds a view only when there is a message and leaves nothing
         * behind otherwise.
         */
        private fun addError(formError: FormError?) {
            if (formError?.message != null) {
                box.addView(TextView(context).apply {
                    text = formError.message
                    setTextColor(context.getColor(android.R.color.holo_red_dark))
                })
            }
        }

        /**
         * Builds a clickable, card-styled text with 12dp padding on every side, used for
         * dropdowns, date rows and search rows.
         */
        private fun value(text: String, onClick: () -> Unit) = TextView(context).apply {
            this.text = text
            setBackgroundResource(R.drawable.selectable_card_view_background_1dp_rad_5dp)
            val pad = context.dpToPx(12)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { onClick() }
        }

        /** Opens the picker that the node's kind asks for; the picked value is the node's value. */
        private fun pick(item: FormDateItem) {
            // The node is reported as soon as the dialog opens, so the listener hears it even when
            // the user cancels.
            acted(item)
            // The date and month pickers start from today.
            val today = LocalDate.now()
            // The time picker opens at 12:00 in 24-hour mode. The month picker starts on day 1,
            // and the chosen day is ignored. Picker months are 0-based, hence the +1: month 0 with
            // year 2024 gives YearMonth 2024-01. Any id that is neither Time nor YearMonth gets a
            // full LocalDate.
            when (item.id) {
                is FormNodeId.Time -> TimePickerDialog(context, { _, hour, minute ->
                    item.bindings?.select(item.id, bundleOf("data" to LocalTime.of(hour, minute)))
                }, 12, 0, true).show()
                is FormNodeId.YearMonth -> DatePickerDialog(context, { _, year, month, _ ->
                    item.bindings?.select(item.id, bundleOf("data" to YearMonth.of(year, month + 1)))
                }, today.year, today.monthValue - 1, 1).show()
                else -> DatePickerDialog(context, { _, year, month, day ->
                    item.bindings?.select(item.id, bundleOf("data" to LocalDate.of(year, month + 1, day)))
                }, today.year, today.monthValue - 1, today.dayOfMonth).show()
            }
        }
    }

    private companion object {
        /**
         * The position of each class in this list is its view type number. Both getItemViewType
         * and onCreateViewHolder read it, so every concrete FormItem class must appear here once.
         */
        val TYPES: List<Class<out FormItem>> = listOf(
            FormTextItem::class.java, FormChoiceItem::class.java, FormDateItem::class.java, FormSwitchItem::class.java,
            FormSearchItem::class.java, FormFileItem::class.java, FormImageItem::class.java, FormGroupItem::class.java,
            FormNoteItem::class.java, FormDividerItem::class.java, FormSpacerItem::class.java, FormHeaderItem::class.java,
            FormProceedItem::class.java,
        )
    }
}
