/*
 * Shows payment-method type buttons above a paged carousel of the saved methods for the selected
 * type, with add and delete buttons below it. Content given to setContent waits on a mutex until
 * the first layout with a new nonzero width has sized the pager and built the adapter;
 * applyContent then stores it, skips unchanged content, and calls refresh, which submits the item
 * list and then moves to the selected method's page. Swipes and type buttons change the stored
 * content directly and report through its callbacks. Saved state keeps the content as CBOR bytes,
 * so restored callbacks are the no-op defaults.
 */
package it.prima.feature.payment.methodscarousel

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import app.AdapterDataChangeObserver
import app.PaymentMethodsPagerAdapter
import app.PaymentMethodsPagerAdapter.Item
import app.PaymentMethodsViewBinding
import app.ScalerPageTransformer
import app.ViewStateWrapper
import it.prima.R
import it.prima.feature.payment.PaymentMethodType
import it.prima.feature.payment.UiPaymentMethod
import it.prima.ui.widget.PagerIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.cbor.Cbor

class PaymentMethodsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Null until onLayout builds it, so submitList calls made before then do nothing.
   */
  private var pagerAdapter: PaymentMethodsPagerAdapter? = null

  /**
   * Holds the last width that onLayout built the pager for, so the same width does not rebuild the
   * adapter.
   */
  private var lastHeight = 0

  /**
   * Last applied content; onPageChanged and selectPaymentMethodType also replace it with edited
   * copies, so it can differ from what the caller last passed.
   */
  private var content: Content? = null

  private val job = Job()

  /**
   * Runs on the main dispatcher, so applyContent and the view updates it triggers stay on the UI
   * thread.
   */
  private val scope = CoroutineScope(Dispatchers.Main + job)

  // Locked until the first layout has set up the adapter, so that content is applied only then
  private val mutex = Mutex(locked = true)

  private val views = PaymentMethodsViewBinding.inflate(LayoutInflater.from(context), this).apply {
    paymentMethodsViewAddCreditCardButton.setOnClickListener { selectPaymentMethodType(PaymentMethodType.CREDIT_CARD) }
    paymentMethodsViewAddPaypalButton.setOnClickListener { selectPaymentMethodType(PaymentMethodType.PAYPAL) }
    paymentMethodsViewAddBankTransferButton.setOnClickListener { selectPaymentMethodType(PaymentMethodType.BANK_TRANSFER) }
    paymentMethodsViewAddGooglePayButton.setOnClickListener { selectPaymentMethodType(PaymentMethodType.GOOGLE_PAY) }
    // The add button is shared by the credit card and Google Pay types; onAddMethod chooses
    // between them.
    paymentMethodsViewAddCardButton.setOnClickListener { onAddMethod() }
    paymentMethodsViewAddPaypalAccountButton.setOnClickListener { onPayPal() }
    paymentMethodsViewDeleteCardButton.setOnClickListener { onDeleteMethod() }
    paymentMethodsViewDeletePaypalButton.setOnClickListener { onDeleteMethod() }
    // Also fires when a new adapter's first list lands, so the stored selection follows the shown
    // page.
    paymentMethodsViewPager.registerOnPageChangeCallback(
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          onPageChanged(position)
        }
      })
  }

  init {
    // Content is null here, so this only clears the type buttons' selected state and posts an
    // action-button update.
    refresh {}
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    if (changed) {
      val width = right - left
      // A changed layout at the same width (only moved) keeps the current adapter. Example: width
      // 1000 gives heightPx 800, page height 460 plus twice the vertical padding, sideSpace 100,
      // pageOffset 62.5.
      if (width == 0 || width == lastHeight) return
      lastHeight = width
      val viewPager = views.paymentMethodsViewPager
      viewPager.offscreenPageLimit = 3
      val heightPx = 80f * width / 100f
      val verticalPaddingDimen =
        viewPager.context.resources.getDimensionPixelSize(R.dimen.payment_methods_carousel_view_pager_vertical_padding)
      // Throws if the pager has no layout params yet.
      val viewPagerLp: ViewGroup.LayoutParams =
        viewPager.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
      // The shift doubles the padding, covering both the top and bottom padding set just below.
      viewPagerLp.height = (0.576 * heightPx).toInt() + (verticalPaddingDimen shl 1)
      viewPager.layoutParams = viewPagerLp
      viewPager.setPadding(
        viewPager.paddingLeft,
        verticalPaddingDimen,
        viewPager.paddingRight,
        verticalPaddingDimen
      )
      val sideSpace = (width - heightPx) / 2
      val pageOffset = sideSpace * .625f
      // With the width 1000 example this passes 62.5 and 37.5, which together make up the 100 px
      // side space.
      viewPager.setPageTransformer(ScalerPageTransformer(pageOffset, sideSpace - pageOffset))
      val adapter = PaymentMethodsPagerAdapter(
        sideSpace.toInt(),
        (0.08 * heightPx).toInt(),
        (heightPx * 0.12).toInt(),
        { onAddCreditCard() },
        { onPayPal() },
        { onGooglePay() }
      )
      // The update is posted so it reads the list after the change; the indicator is shown only
      // with two or more pages.
      adapter.registerAdapterDataObserver(AdapterDataChangeObserver {
        post {
          views.paymentMethodsViewPagerIndicator.visibility =
            if (adapter.currentList.size > 1) View.VISIBLE else View.INVISIBLE
          updateActionButtons()
        }
      })
      val indicator = views.paymentMethodsViewPagerIndicator
      indicator.post { PagerIndicator.attachTo(viewPager, indicator) }
      pagerAdapter = adapter
      // Submits the current content (for example restored state) to the new adapter before it is
      // attached to the pager.
      refresh {}
      views.paymentMethodsViewPager.adapter = adapter
      // Only the first build unlocks; calling unlock on an unlocked Mutex throws, and later width
      // changes find it already open.
      if (mutex.isLocked) {
        mutex.unlock()
      }
    }
  }

  fun setContent(content: Content) {
    // Every call is applied in its own coroutine once the mutex is free; a call still waiting when
    // the view detaches is cancelled.
    scope.launch { mutex.withLock { applyContent(content) } }
  }

  /**
   * Data class equality includes the lambdas, which is why applyContent compares the displayed
   * fields one by one instead of using equals.
   */
  @Serializable
  data class Content(
    val visiblePaymentMethodTypes: Set<PaymentMethodType>,
    val paymentMethods: List<UiPaymentMethod>,
    val selectedPaymentMethodType: PaymentMethodType,
    val selectedPaymentMethod: UiPaymentMethod?,
    val bankTransferShouldShowNoDiscountMessage: Boolean,
    @Transient
    val onPaymentMethodTypeSelected: (PaymentMethodType) -> Unit = {},
    @Transient
    val onPaymentMethodSelected: (UiPaymentMethod?) -> Unit = {},
    @Transient
    val onAddPayPalAccountClick: () -> Unit = {},
    @Transient
    val onAddCreditCardClick: () -> Unit = {},
    @Transient
    val onAddGooglePayClick: () -> Unit = {},
    @Transient
    val onDeletePaymentMethodClick: (UiPaymentMethod) -> Unit = {}
  )

  private fun applyContent(newContent: Content) {
    val oldContent = content
    // Stored before the equality check so new callbacks take effect even when nothing visible
    // changes.
    content = newContent
    if (oldContent != null &&
      oldContent.paymentMethods == newContent.paymentMethods &&
      oldContent.selectedPaymentMethodType == newContent.selectedPaymentMethodType &&
      oldContent.selectedPaymentMethod == newContent.selectedPaymentMethod &&
      oldContent.visiblePaymentMethodTypes == newContent.visiblePaymentMethodTypes &&
      oldContent.bankTransferShouldShowNoDiscountMessage == newContent.bankTransferShouldShowNoDiscountMessage
    ) {
      return
    }
    refresh {
      val selectedPaymentMethod = newContent.selectedPaymentMethod
      post {
        // After the list is submitted the page is chosen: null selection goes to page 0, and a
        // method not in the list gives -1 and leaves the page where it is.
        val index = if (selectedPaymentMethod != null) {
          pagerAdapter?.currentList.orEmpty().indexOfFirst { it.toPaymentMethod() == selectedPaymentMethod }
        } else {
          0
        }
        if (index >= 0) {
          views.paymentMethodsViewPager.setCurrentItem(index)
        }
        // Reapplies the page transformer so page scaling matches the new position.
        views.paymentMethodsViewPager.requestTransform()
      }
    }
  }

  private fun onPageChanged(position: Int) {
    val config = content ?: return
    val method = paymentMethodAt(position)
    // Updates only the selection, without a refresh; the method is null on add and bank transfer
    // pages.
    content = config.copy(selectedPaymentMethod = method)
    updateActionButtons()
    config.onPaymentMethodSelected(method)
  }

  private fun selectPaymentMethodType(type: PaymentMethodType) {
    // With null content the callback is skipped and refresh only resets the buttons.
    content = content?.copy(selectedPaymentMethodType = type)
    content?.onPaymentMethodTypeSelected?.invoke(type)
    refresh {}
  }

  private fun onAddCreditCard() {
    content?.onAddCreditCardClick?.invoke()
  }

  private fun onPayPal() {
    content?.onAddPayPalAccountClick?.invoke()
  }

  private fun onGooglePay() {
    content?.onAddGooglePayClick?.invoke()
  }

  /**
   * The add card button is visible only for credit card and Google Pay, so the other types reach
   * the throw only if that rule changes.
   */
  private fun onAddMethod() {
    when {
      isCreditCardSelected -> onAddCreditCard()
      isGooglePaySelected -> onGooglePay()
      else -> throw IllegalStateException("")
    }
  }

  private fun onDeleteMethod() {
    val config = content ?: return
    // Does nothing on a placeholder or bank transfer page, where no method is shown.
    val currentMethod = currentMethod() ?: return
    config.onDeletePaymentMethodClick(currentMethod)
  }

  private fun refresh(onListSubmitted: () -> Unit) {
    // Runs even with null content, so every type button ends up unselected.
    views.paymentMethodsViewAddCreditCardButton.isSelected = isCreditCardSelected
    views.paymentMethodsViewAddPaypalButton.isSelected = isPayPalSelected
    views.paymentMethodsViewAddBankTransferButton.isSelected = isBankTransferSelected
    views.paymentMethodsViewAddGooglePayButton.isSelected = isGooglePaySelected
    updateActionButtons()
    val config = content ?: return
    views.paymentMethodsViewAddCreditCardButton.visibility =
      if (config.visiblePaymentMethodTypes.contains(PaymentMethodType.CREDIT_CARD)) View.VISIBLE else View.GONE
    views.paymentMethodsViewAddPaypalButton.visibility =
      if (config.visiblePaymentMethodTypes.contains(PaymentMethodType.PAYPAL)) View.VISIBLE else View.GONE
    views.paymentMethodsViewAddBankTransferButton.visibility =
      if (config.visiblePaymentMethodTypes.contains(PaymentMethodType.BANK_TRANSFER)) View.VISIBLE else View.GONE
    views.paymentMethodsViewAddGooglePayButton.visibility =
      if (config.visiblePaymentMethodTypes.contains(PaymentMethodType.GOOGLE_PAY)) View.VISIBLE else View.GONE
    // The when covers every type, each of which submits a new list to the adapter.
    when (config.selectedPaymentMethodType) {
      PaymentMethodType.CREDIT_CARD -> showCreditCards(config, onListSubmitted)
      PaymentMethodType.PAYPAL -> showPayPalAccounts(config, onListSubmitted)
      PaymentMethodType.GOOGLE_PAY -> showGooglePayCards(config, onListSubmitted)
      PaymentMethodType.BANK_TRANSFER -> showBankTransfer(config, onListSubmitted)
    }
  }

  private fun showCreditCards(config: Content, onListSubmitted: () -> Unit) {
    // An empty filter result becomes one add placeholder, so the carousel never has zero pages; no
    // cards gives [AddCreditCard].
    val items: List<Item> = config.paymentMethods
      .filterIsInstance<UiPaymentMethod.CreditCard>()
      .map { Item.CreditCard(it) }
      .ifEmpty { listOf(Item.AddCreditCard) }
    pagerAdapter?.submitList(items) { onListSubmitted() }
  }

  private fun showPayPalAccounts(config: Content, onListSubmitted: () -> Unit) {
    val items: List<Item> = config.paymentMethods
      .filterIsInstance<UiPaymentMethod.PayPal>()
      .map { Item.PayPal(it) }
      .ifEmpty { listOf(Item.AddPayPal) }
    pagerAdapter?.submitList(items) { onListSubmitted() }
  }

  private fun showGooglePayCards(config: Content, onListSubmitted: () -> Unit) {
    val items: List<Item> = config.paymentMethods
      .filterIsInstance<UiPaymentMethod.GooglePayCard>()
      .map { Item.GooglePay(it) }
      .ifEmpty { listOf(Item.AddGooglePay) }
    pagerAdapter?.submitList(items) { onListSubmitted() }
  }

  private fun showBankTransfer(config: Content, onListSubmitted: () -> Unit) {
    // Bank transfer always has exactly one page, carrying only the no-discount flag.
    val items: List<Item> = listOf(Item.BankTransfer(config.bankTransferShouldShowNoDiscountMessage))
    pagerAdapter?.submitList(items) { onListSubmitted() }
  }

  /** Shows the add and delete buttons that fit the selected type and the displayed method. */
  private fun updateActionButtons() {
    // Posted so currentItem and the visible list reflect the latest submit before the buttons are
    // chosen.
    post {
      val currentMethod = currentMethod()
      val isErasable = currentMethod?.isErasable == true
      views.paymentMethodsViewDeleteCardButton.visibility =
        if ((isCreditCardSelected || isGooglePaySelected) && isErasable) View.VISIBLE else View.GONE
      views.paymentMethodsViewDeletePaypalButton.visibility =
        if (isPayPalSelected && isErasable) View.VISIBLE else View.GONE
      views.paymentMethodsViewAddCardButton.visibility =
        if (isCreditCardSelected || isGooglePaySelected) View.VISIBLE else View.GONE
      views.paymentMethodsViewAddPaypalAccountButton.visibility =
        if (isPayPalSelected) View.VISIBLE else View.GONE
      // With no method shown the add button is centred (0.5); next to a delete button it sits at
      // the start (0).
      val bias = if (currentMethod == null) 0.5f else 0f
      views.paymentMethodsViewAddCardButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
        horizontalBias = bias
      }
      views.paymentMethodsViewAddPaypalAccountButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
        horizontalBias = bias
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // setContent calls still waiting for the first layout are dropped. Later launches in this
    // scope still run.
    job.cancelChildren()
  }

  override fun onSaveInstanceState(): Parcelable? {
    // Null content is saved as a null byte array, which restores as null.
    val content = this@PaymentMethodsView.content?.let { Cbor.encodeToByteArray(Content.serializer(), it) }
    val thisState = bundleOf("content" to content)
    return ViewStateWrapper.wrap(super.onSaveInstanceState(), thisState)
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    super.onRestoreInstanceState(ViewStateWrapper.getAndroidState(state))
    val thisState = ViewStateWrapper.getViewState(state)
    // Content set before restore wins; restored content has no-op callbacks until setContent
    // supplies real ones.
    if (this.content == null) {
      val contentCborBytes = thisState.getByteArray("content")
      this.content = contentCborBytes?.let { Cbor.decodeFromByteArray(Content.serializer(), it) }
    }
    // If the adapter is not built yet, the list is submitted by the refresh in onLayout.
    refresh {}
  }

  /**
   * Each of these four is false when content is null.
   */
  private val isCreditCardSelected: Boolean
    get() = content?.selectedPaymentMethodType == PaymentMethodType.CREDIT_CARD

  private val isPayPalSelected: Boolean
    get() = content?.selectedPaymentMethodType == PaymentMethodType.PAYPAL

  private val isBankTransferSelected: Boolean
    get() = content?.selectedPaymentMethodType == PaymentMethodType.BANK_TRANSFER

  private val isGooglePaySelected: Boolean
    get() = content?.selectedPaymentMethodType == PaymentMethodType.GOOGLE_PAY

  /**
   * An out-of-range position or missing adapter gives null.
   */
  private fun paymentMethodAt(position: Int): UiPaymentMethod? =
    pagerAdapter?.currentList?.getOrNull(position)?.toPaymentMethod()

  /**
   * @return The method currently displayed on this [PaymentMethodsView], if the page shows one.
   */
  private fun currentMethod(): UiPaymentMethod? =
    paymentMethodAt(views.paymentMethodsViewPager.currentItem)

  companion object {
    // Placeholders and bank transfer map to null, which currentMethod and updateActionButtons
    // treat as no method shown.
    private fun Item.toPaymentMethod(): UiPaymentMethod? =
      when (this) {
        is Item.CreditCard -> card
        is Item.PayPal -> account
        is Item.GooglePay -> card
        is Item.BankTransfer, Item.AddCreditCard, Item.AddGooglePay, Item.AddPayPal -> null
      }
  }
}
