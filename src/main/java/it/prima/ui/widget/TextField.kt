/*
 * Builds a labelled input box from an inflated merge layout and drives it from two immutable
 * snapshots: State holds configuration (type, style, label, hint, autofill) and FieldState holds
 * runtime status (password visibility and error). The configuration setters replace State with a
 * copy, and each snapshot's property setter re-applies the affected views, doing nothing when the
 * new value equals the old one. XML attributes seed State in init, and the toggle button flips
 * visibility through fieldState, which then notifies the registered listeners. Children's state
 * and FieldState are saved together in one Bundle, because the default per-child save dispatch is
 * suppressed.
 */
package it.prima.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import it.prima.R
import it.prima.ui.databinding.MergeTextFieldBinding
import app.StateBundles as SavedStateUtils
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

/**
 * When attrs is null, init pushes the default State straight to the views, because assigning an
 * equal State to the property would be skipped by its setter.
 */
public class TextField @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  /**
   * The inputType XML attribute is mapped by ordinal, so reordering these entries changes what
   * existing layouts select.
   */
  public enum class InputType {
    TEXT,
    EMAIL,
    PASSWORD,
    PHONE,
    NUMBER
  }

  /**
   * The textFieldStyle attribute is mapped by ordinal, so 0 selects LIGHT and 1 selects DARK.
   */
  public enum class Style(
    @ColorRes public val textColor: Int,
    @ColorRes public val secondaryTextColor: Int,
    @DrawableRes public val background: Int
  ) {
    LIGHT(
      textColor = R.color.textAltLight,
      secondaryTextColor = R.color.textAltLight,
      background = R.drawable.background_input_field_no_border
    ),
    DARK(
      textColor = R.color.textDark,
      secondaryTextColor = R.color.text,
      background = R.drawable.background_input_field_dark_border
    )
  }

  public data class Label(
    public val text: String,
    public val description: String? = null
  )

  public data class State(
    val autofillEnabled: Boolean = false,
    val type: InputType = InputType.TEXT,
    val style: Style = Style.LIGHT,
    val label: Label? = null,
    val hint: String? = null
  )

  /**
   * Parcelable so it can be stored in the saved-state Bundle; a null message changes only the
   * border.
   */
  @Parcelize
  public data class Error(
    val message: String?,
    val severity: Severity
  ) : Parcelable {

    public enum class Severity(
      @ColorRes public val color: Int,
      @DrawableRes public val border: Int
    ) {
      ERROR(
        color = R.color.error,
        border = R.drawable.background_input_field_error_border
      ),
      WARNING(
        color = R.color.alert,
        border = R.drawable.background_input_field_warning_border
      )
    }
  }

  public data class FieldState(
    val isPasswordVisible: Boolean = false,
    val error: Error? = null
  )

  public fun interface PasswordVisibilityListener {
    public fun onPasswordVisibilityChanged(visible: Boolean)
  }

  public companion object {
    private const val KEY_CHILDREN_STATE = "children-state"
    private const val KEY_PASSWORD_VISIBLE = "password-visible"
    private const val KEY_ERROR = "error"
  }

  /**
   * Inflated with this view as parent, so the merge layout's views become direct children of this
   * ConstraintLayout.
   */
  public val binding: MergeTextFieldBinding = MergeTextFieldBinding.inflate(LayoutInflater.from(context), this)

  private var state: State = State()
    set(value) {
      // Data-class equality makes repeated identical setter calls free of view work.
      if (field == value) return

      field = value
      applyStyle()
      applyAutofill()
      applyInputType()
      applyPasswordTransformation()
      updateLabel()
      binding.input.hint = value.hint
    }

  public var fieldState: FieldState = FieldState()
    set(value) {
      if (field == value) return

      val oldValue = field
      field = value
      applyPasswordTransformation()
      updateError()
      // Listeners fire only on a real visibility change, after the views are updated; an
      // error-only change notifies no one.
      if (oldValue.isPasswordVisible != value.isPasswordVisible) {
        passwordVisibilityListeners.forEach {
          it.onPasswordVisibilityChanged(value.isPasswordVisible)
        }
      }
    }

  public val passwordVisibilityListeners: MutableList<PasswordVisibilityListener> = mutableListOf()

  init {
    if (attrs != null) {
      context.theme.obtainStyledAttributes(
        attrs,
        R.styleable.TextField,
        0,
        0
      ).apply {
        val autofillEnabled = getBoolean(
          R.styleable.TextField_autofillEnabled,
          true
        )

        val type = getInt(
          R.styleable.TextField_inputType,
          InputType.TEXT.ordinal
        ).let {
          // An attribute value of 4 selects NUMBER, while 7 or -1 falls back to TEXT.
          val values = InputType.values()
          if (it >= 0 && it <= values.size - 1) {
            values[it]
          } else {
            InputType.TEXT
          }
        }

        // The description is read only when a label text exists, so a description alone never
        // creates a Label.
        val label = getString(R.styleable.TextField_label)?.let {
          val description = getString(R.styleable.TextField_labelDescription)

          Label(it, description)
        }
        val hint = getString(R.styleable.TextField_hint)

        val style = getInt(R.styleable.TextField_textFieldStyle, Style.LIGHT.ordinal).let {
          val values = Style.values()
          if (it >= 0 && it <= values.size - 1) {
            values[it]
          } else {
            Style.LIGHT
          }
        }

        val newState = State(autofillEnabled, type, style, label, hint)
        // Goes through the setter, which runs every apply step and sets the hint.
        state = newState
        recycle()
      }
    } else {
      applyStyle()
      applyAutofill()
      applyInputType()
      updateLabel()
      binding.input.hint = state.hint
    }
    // Runs in both branches; for PASSWORD the text starts masked because passwordVisible defaults
    // to false.
    applyPasswordTransformation()
    updateError()

    binding.passwordToggle.setOnClickListener {
      this.passwordVisible = !passwordVisible
    }
  }

  public fun setText(text: String) {
    // Skipping identical text avoids resetting the caret and re-triggering text change callbacks
    // on every bind.
    if (text != binding.input.text.toString()) {
      binding.input.setText(text)
    }
  }

  public fun setLabel(label: Label?) {
    this.state = this.state.copy(label = label)
  }

  public fun setHint(hint: String?) {
    this.state = this.state.copy(hint = hint)
  }

  public fun setAutofillEnabled(enabled: Boolean) {
    this.state = this.state.copy(autofillEnabled = enabled)
  }

  public fun setInputType(type: InputType) {
    this.state = this.state.copy(type = type)
  }

  public fun setStyle(style: Style) {
    this.state = this.state.copy(style = style)
  }

  public var passwordVisible: Boolean
    get() = fieldState.isPasswordVisible
    set(value) {
      this.fieldState = this.fieldState.copy(isPasswordVisible = value)
    }

  public fun showError() {
    // With a null message only the border switches to the error drawable and the message view
    // stays hidden.
    this.fieldState = this.fieldState.copy(error = Error(null, Error.Severity.ERROR))
  }

  public fun showWarning() {
    this.fieldState = this.fieldState.copy(error = Error(null, Error.Severity.WARNING))
  }

  @SuppressLint("ClickableViewAccessibility")
  public fun setupAsClickableField(onClick: () -> Unit) {
    binding.input.apply {
      // TYPE_NULL keeps the soft keyboard away. The touch listener returns true for every event,
      // so the field never takes focus, and onClick runs only on ACTION_UP.
      inputType = android.text.InputType.TYPE_NULL
      isFocusable = false
      isFocusableInTouchMode = false
      isCursorVisible = false
      setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
          onClick()
        }
        true
      }
    }
  }

  /**
   * Called whenever fieldState changes. The background is refreshed first because the error
   * severity takes priority over the style's background.
   */
  private fun updateError() {
    applyBackground()
    val error = fieldState.error
    val message = error?.message
    // An error with a null message, such as the one from showError, hides the message.
    if (error != null && message != null) {
      binding.errorMessage.apply {
        visibility = View.VISIBLE
        text = message
        setTextColor(ContextCompat.getColor(context, error.severity.color))
      }
    } else {
      binding.errorMessage.apply {
        text = ""
        visibility = View.GONE
      }
    }
  }

  private fun applyPasswordTransformation() {
    // Non-password fields keep their transformation method untouched.
    if (state.type != InputType.PASSWORD) return

    // The selection is captured so the caret stays where it was after the transformation method is
    // swapped.
    val start = binding.input.selectionStart
    val end = binding.input.selectionEnd
    val transformationMethod = if (passwordVisible) {
      null
    } else {
      PasswordTransformationMethod.getInstance()
    }
    binding.input.transformationMethod = transformationMethod
    binding.input.setSelection(start, end)
    binding.passwordToggle.setImageDrawable(ContextCompat.getDrawable(context, if (passwordVisible) R.drawable.ic_eye_off_brandalt_18dp else R.drawable.ic_eye_brandalt_18dp))
  }

  private fun applyStyle() {
    applyBackground()
    binding.label.setTextColor(ContextCompat.getColor(context, state.style.textColor))
    binding.description.setTextColor(ContextCompat.getColor(context, state.style.secondaryTextColor))
  }

  private fun applyBackground() {
    val severity = fieldState.error?.severity
    // With a WARNING error the warning border replaces the style background; once the error is
    // cleared, LIGHT or DARK background returns.
    val backgroundRes: Int = severity?.border ?: state.style.background
    binding.input.setBackgroundResource(backgroundRes)
  }

  private fun applyInputType() {
    when (state.type) {
      InputType.TEXT -> {
        binding.input.inputType = android.text.InputType.TYPE_CLASS_TEXT
        binding.passwordToggle.visibility = View.GONE
      }
      InputType.EMAIL -> {
        binding.input.inputType = android.text.InputType.TYPE_CLASS_TEXT or
          android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.passwordToggle.visibility = View.GONE
      }
      InputType.PHONE -> {
        binding.input.inputType = android.text.InputType.TYPE_CLASS_PHONE
        binding.passwordToggle.visibility = View.GONE
      }
      InputType.NUMBER -> {
        binding.input.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        binding.passwordToggle.visibility = View.GONE
      }
      InputType.PASSWORD -> {
        // TYPE_CLASS_TEXT is required for the password variation to take effect; NO_SUGGESTIONS
        // keeps typed secrets out of the suggestion strip.
        binding.input.inputType = android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD or
          android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
          android.text.InputType.TYPE_CLASS_TEXT
        // Leaves room at the end of the input for the visibility toggle
        val padding = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          36f,
          binding.input.resources.displayMetrics
        ).roundToInt()
        // Only the end padding changes; at a density of 2.0, 36dp becomes 72px.
        binding.input.setPadding(
          binding.input.paddingLeft,
          binding.input.paddingTop,
          padding,
          binding.input.paddingBottom
        )
        binding.passwordToggle.visibility = View.VISIBLE
      }
    }

    // Applied after every type change, so all input types share the same text appearance and line
    // spacing.
    TextViewCompat.setTextAppearance(binding.input, R.style.AppTheme_TextAppearance_M_Regular_Dark)
    binding.input.setLineSpacing(resources.getDimensionPixelSize(R.dimen.line_height_m).toFloat(), 0.0f)
  }

  private fun updateLabel() {
    // Blank label text hides both the label and the description, even when a description is set.
    val text = state.label?.text?.takeUnless { it.isNullOrBlank() }
    if (text == null) {
      binding.label.visibility = View.GONE
      binding.description.visibility = View.GONE
    } else {
      binding.label.visibility = View.VISIBLE
      binding.label.text = text
      val description = state.label?.description
        ?.takeUnless { it.isNullOrBlank() }
      binding.description.visibility = if (description != null) View.VISIBLE else View.GONE
      if (description != null) {
        binding.description.text = description
      }
    }
  }

  private fun applyAutofill() {
    // Autofill properties exist only from API 26 (O) onward, so older devices skip this.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    binding.input.importantForAutofill = if (state.autofillEnabled) {
      View.IMPORTANT_FOR_AUTOFILL_YES
    } else {
      View.IMPORTANT_FOR_AUTOFILL_NO
    }
    if (state.autofillEnabled) {
      // TEXT and NUMBER get no hint. The field is still marked important for autofill, but without
      // a hint for the framework.
      val hint = when (state.type) {
        InputType.TEXT -> null
        InputType.EMAIL -> View.AUTOFILL_HINT_EMAIL_ADDRESS
        InputType.PASSWORD -> View.AUTOFILL_HINT_PASSWORD
        InputType.PHONE -> View.AUTOFILL_HINT_PHONE
        InputType.NUMBER -> null
      }
      if (hint != null) {
        binding.input.setAutofillHints(hint)
      }
    }
  }

  /**
   * Forwarded to the children, since disabling the container alone leaves the input and toggle
   * interactive.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    binding.input.isEnabled = enabled
    binding.passwordToggle.isEnabled = enabled
  }

  /**
   * Keeps subviews out of the default hierarchy state; their state is saved
   * together with this view's own state in [onSaveInstanceState].
   */
  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    dispatchFreezeSelfOnly(container)
  }

  /**
   * Counterpart of dispatchSaveInstanceState: the children are restored in onRestoreInstanceState
   * from the bundled SparseArray instead.
   */
  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    dispatchThawSelfOnly(container)
  }

  override fun onSaveInstanceState(): Parcelable? {
    val childrenState = SparseArray<Parcelable>()
    // Each child writes into one shared SparseArray keyed by view id, so child ids must be unique
    // within this field.
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      child.saveHierarchyState(childrenState)
    }
    val ownState = Bundle().apply {
      putSparseParcelableArray(KEY_CHILDREN_STATE, childrenState)
      putBoolean(KEY_PASSWORD_VISIBLE, fieldState.isPasswordVisible)
      putParcelable(KEY_ERROR, fieldState.error)
    }
    // The superclass state and this Bundle are combined by one helper; onRestoreInstanceState
    // separates them with the same helper's getAndroidState and getViewState.
    return SavedStateUtils.wrap(super.onSaveInstanceState(), ownState)
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    super.onRestoreInstanceState(SavedStateUtils.getAndroidState(state))
    val bundle = SavedStateUtils.getViewState(state)
    val childrenState = BundleCompat.getSparseParcelableArray(bundle, KEY_CHILDREN_STATE, Parcelable::class.java)
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      child.restoreHierarchyState(childrenState)
    }
    val passwordVisible = bundle.getBoolean(KEY_PASSWORD_VISIBLE, false)
    // The class loader must be set before reading, or the Parcelable Error cannot be unmarshalled
    // from the Bundle.
    bundle.classLoader = Error::class.java.classLoader
    val error = BundleCompat.getParcelable(bundle, KEY_ERROR, Error::class.java)
    // Assigning through the setter re-applies masking and the error views, and notifies listeners
    // if visibility differs from the current value.
    this.fieldState = FieldState(
      isPasswordVisible = passwordVisible,
      error = error
    )
  }
}
