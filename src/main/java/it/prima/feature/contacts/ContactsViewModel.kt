/*
 * Keeps the UI state for the contacts screen and turns user events into analytics tracking, state
 * changes, phone dialing or one-shot navigation commands. At construction it combines the motor
 * and home insurance streams, and each emission rebuilds the whole state from those lists and
 * fetched partner codes. Dialog and bottom-sheet changes copy the current state, so they take
 * effect only after the first load has produced a state. Some dialog and navigation texts are
 * rebuilt at runtime by a companion routine that calls cached helper methods found by reflection.
 */
package it.prima.feature.contacts

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.AssistancePhoneProvider
import common.ContactsEvent
import common.ContactsNavigationCommand
import common.ContactsState
import common.ContactsTracker
import common.DecodeState
import common.HomeInsurancesProvider
import common.InsuranceContacts
import common.InsurancesFilter
import common.MotorInsurancesProvider
import common.PartnerCodesProvider
import common.PhoneDialer
import common.RuntimeClasses
import it.prima.domain.home.insurance.HomeInsurance
import it.prima.domain.home.insurance.HomeProductType
import it.prima.domain.motor.insurance.model.Insurance
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import o.`WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline1`
import o.findAll

/**
 * Only the injected dependencies marked private val are kept as fields. The saved-state handle and
 * the two insurance providers are used only during initialization.
 */
class ContactsViewModel @Inject constructor(
    createPageEventUseCase: SavedStateHandle,
    snowplowEventsUseCase: MotorInsurancesProvider,
    getHomeInsurances: HomeInsurancesProvider,
    private val contactsEvents: ContactsTracker,
    private val navigationCommandsProvider: AssistancePhoneProvider,
    private val getHomeProducts: InsurancesFilter,
    private val snowplowDynamicsEventsUseCase: PhoneDialer,
    private val dynamicFeaturesManagerWrapper: PartnerCodesProvider,
) : ViewModel() {

    /**
     * Holds navigation commands for collectors. With DROP_OLDEST and a 100-slot extra buffer,
     * tryEmit never fails: if a 101st command arrives while none have been collected, the oldest
     * buffered one is dropped.
     */
    private val _navigationCommands = MutableSharedFlow<ContactsNavigationCommand>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Exposed as a plain Flow, so collectors cannot emit commands themselves.
     */
    val navigationCommands: Flow<ContactsNavigationCommand>
        get() = _navigationCommands

    /**
     * Stays null until the first combined load or load error sets a full state. Until then, every
     * copy-based update is a no-op.
     */
    private val _state = MutableStateFlow<ContactsState?>(null)
    val state: Flow<ContactsState?>
        get() = _state.asStateFlow()

    /**
     * Runs once per ViewModel instance. It both records the page view and starts the data
     * collection, which lives as long as viewModelScope.
     */
    init {
        // The page view is tracked only once per saved state.
        if (createPageEventUseCase.get<Boolean>(READ_CONTACT_PAGE_EVENT_PREF_KEY) != true) {
            contactsEvents.track(VIEW_CONTACTS_PAGE_EVENT_KEY)
            // Set only after track returns, so if tracking throws, the flag stays unset and a
            // later instance tries again.
            createPageEventUseCase[READ_CONTACT_PAGE_EVENT_PREF_KEY] = true
        }
        // combine calls processProducts only after both wrapped streams have emitted at least
        // once, then again on every later emission of either one. catch sends any upstream or
        // processing failure to onLoadError, and that ends this collection, so no further updates
        // arrive after an error.
        combine(
            `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline1`.GooglePayLifecycleObserver(
                snowplowEventsUseCase.insurancesStore.observe()
            ),
            `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline1`.GooglePayLifecycleObserver(
                getHomeInsurances.homeInsurancesStore.observeAll()
            ),
            ::processProducts,
        )
            .catch { onLoadError(it) }
            .launchIn(viewModelScope)
    }

    /**
     * The when is exhaustive over ContactsEvent, so adding an event subtype requires a new branch
     * here before the code compiles.
     */
    fun onEvent(event: ContactsEvent) {
        when (event) {
            ContactsEvent.InfoClick -> showInfoDialog()
            ContactsEvent.AssistanceClick -> onAssistanceClick()
            ContactsEvent.WebPageClick -> onWebPageClick()
            ContactsEvent.BrowserClick -> onBrowserClick()
            is ContactsEvent.InsuranceContactsClick -> onInsuranceContactsClick(event.item)
            ContactsEvent.RepairNumberClick -> onRepairNumberClick()
            ContactsEvent.LegalNumberClick -> onLegalNumberClick()
            ContactsEvent.BackClick -> onBackClick()
            ContactsEvent.FaqClick -> onFaqClick()
            is ContactsEvent.EmailClick -> onEmailClick(event)
            is ContactsEvent.PhoneClick -> onPhoneClick(event)
            ContactsEvent.OpenBottomSheet -> showGeneralBottomSheet()
            ContactsEvent.DialogDismiss -> onDialogDismiss()
            ContactsEvent.BottomSheetDismiss -> updateBottomSheet(null)
            is ContactsEvent.MotorInsuranceClick -> onMotorInsuranceClick(event.insurance)
        }
    }

    /**
     * Passing null hides the sheet. Because of the safe call, nothing changes while the state is
     * still null.
     */
    private fun updateBottomSheet(bottomSheet: ContactsState.BottomSheet?) {
        _state.update { it?.copy(bottomSheet = bottomSheet) }
    }

    private fun onDialogDismiss() {
        clearDialog()
    }

    /**
     * The dialog is cleared before the sheet is shown, so the email sheet never appears on top of
     * an open dialog. These are two separate atomic updates, not one.
     */
    private fun onEmailClick(event: ContactsEvent.EmailClick) {
        contactsEvents.trackWithProperty("tap_email_contact", "contact_email" to event.email)
        clearDialog()
        updateBottomSheet(ContactsState.BottomSheet.Email(event.email))
    }

    /**
     * Same order as the other sheet openers: any dialog is cleared first, then the general sheet
     * is set.
     */
    private fun showGeneralBottomSheet() {
        clearDialog()
        updateBottomSheet(ContactsState.BottomSheet.General)
    }

    private fun onMotorInsuranceClick(insurance: Insurance) {
        clearDialog()
        updateBottomSheet(ContactsState.BottomSheet.MotorInsurance(insurance))
    }

    /**
     * Dials directly through the injected dialer rather than emitting a navigation command, and it
     * does not change the bottom sheet.
     */
    private fun onPhoneClick(event: ContactsEvent.PhoneClick) {
        contactsEvents.trackWithProperty("tap_call_contact", "contact_phone_number" to event.phoneNumber)
        clearDialog()
        snowplowDynamicsEventsUseCase.dial(event.phoneNumber)
    }

    /**
     * Shared by the click handlers so that a dialog and a newly opened sheet or action do not
     * overlap.
     */
    private fun clearDialog() {
        _state.update { it?.copy(dialog = null) }
    }

    private fun onFaqClick() {
        contactsEvents.track(OPEN_FAQ)
        navigate(ContactsNavigationCommand.Faq)
    }

    /**
     * The error is passed wrapped in an IllegalStateException. The screen then gets a non-null,
     * empty state, so dialog and sheet updates work even after a failed load.
     */
    private fun onLoadError(error: Throwable) {
        findAll.dispatchDisplayHint(IllegalStateException(error))
        setState(
            ContactsState(
                partnerGroups = emptyList(),
                isPartnerInMaintenance = false,
            )
        )
    }

    /**
     * Replaces the whole state on every emission. Any open dialog or bottom sheet is therefore
     * reset to the ContactsState defaults whenever either insurance list changes.
     */
    private suspend fun processProducts(
        insurances: List<Insurance>,
        products: List<HomeInsurance>,
    ) {
        val insuranceContacts = toInsuranceContacts(insurances)
        val isPartnerInMaintenance = hasCoveredStandardHome(products)
        setState(
            ContactsState(
                partnerGroups = insuranceContacts,
                isPartnerInMaintenance = isPartnerInMaintenance,
            )
        )
    }

    /**
     * Filters the motor insurances through the injected filter, sorts them newest first with
     * insurancesByDateDescending, and pairs each with its issuing company's phone numbers. An
     * empty filter result returns an empty list.
     */
    private fun toInsuranceContacts(insurances: List<Insurance>): List<InsuranceContacts> {
        val filteredInsurances = getHomeProducts.filter(insurances, false)
        if (filteredInsurances.isNotEmpty()) {
            return filteredInsurances
                .sortedWith(insurancesByDateDescending)
                .map { InsuranceContacts(it, it.issuingCompany.phoneNumbers) }
        }
        return emptyList()
    }

    /**
     * Fetches the partner codes on every call, which means once per combined emission. It returns
     * true if at least one home insurance has both a listed partner code and a Standard product
     * type. For example, codes ["a"] and a Standard policy with code "a" give true; the same
     * policy with code "b" gives false. An empty product list gives false.
     */
    private suspend fun hasCoveredStandardHome(insurances: List<HomeInsurance>): Boolean {
        val partnerCodes = dynamicFeaturesManagerWrapper.fetchPartnerCodes()
        return insurances.any {
            partnerCodes.contains(it.partnerCode) && it.productType is HomeProductType.Standard
        }
    }

    /**
     * Builds the info message dialog inside the update lambda, so the three texts are decoded only
     * when a state exists. A null state stays null.
     */
    private fun showInfoDialog() {
        _state.update { current ->
            if (current != null) {
                // The sign of this volume and of the later timing values is folded into the
                // arguments passed to decode.
                val maxVolume = AudioTrack.getMaxVolume()
                val firstText = decode(
                    ExpandableListView.getPackedPositionChild(0L) + 10,
                    KeyEvent.normalizeMetaState(0).toShort(),
                    777038948 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (39 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte(),
                    1692770474 - View.MeasureSpec.getSize(0),
                ).intern()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val secondText = decode(
                    View.MeasureSpec.getMode(0) + 13,
                    (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toShort(),
                    KeyEvent.keyCodeFromString("") + 777038960,
                    (Color.rgb(0, 0, 0) + 16777321).toByte(),
                    1692770541 - View.MeasureSpec.getSize(0),
                ).intern()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val laterElapsedRealtime = SystemClock.elapsedRealtime()
                val thirdText = decode(
                    TextUtils.indexOf("", "", 0) + 17,
                    ((Process.getThreadPriority(0) + 20) shr 6).toShort(),
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 777038975,
                    ((if (laterElapsedRealtime < 0L) -1 else if (laterElapsedRealtime == 0L) 0 else 1) + 111).toByte(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1692770541,
                ).intern()
                // Only the dialog changes; the groups, the maintenance flag and any bottom sheet
                // are kept.
                current.copy(dialog = ContactsState.Dialog.Message(firstText, secondText, thirdText))
            } else {
                null
            }
        }
    }

    /**
     * Reads the assistance number on each click, then sends a Dial command with two decoded texts.
     * The texts are interned, so repeated clicks reuse the pooled string instances.
     */
    private fun onAssistanceClick() {
        val phoneNumber = navigationCommandsProvider.phoneNumber()
        val firstText = decode(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
            TextUtils.indexOf("", "") + 777039036,
            (-30 - View.MeasureSpec.getMode(0)).toByte(),
            Color.argb(0, 0, 0, 0) + 1692770474,
        ).intern()
        val uptimeMillis = SystemClock.uptimeMillis()
        val secondText = decode(
            12 - TextUtils.getTrimmedLength(""),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort(),
            KeyEvent.getDeadChar(0, 0) + 777039048,
            (-97 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte(),
            1692770525 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
        ).intern()
        // Emitted through navigate, so this does not touch the state or any open dialog.
        navigate(ContactsNavigationCommand.Dial(firstText, false, secondText, phoneNumber, null))
    }

    /**
     * Decodes a pair of texts and sends them in a WebPage command; the state is left unchanged.
     */
    private fun onWebPageClick() {
        val length = PointF.length(0.0f, 0.0f)
        val firstText = decode(
            17 - TextUtils.getCapsMode("", 0, 0),
            (ViewConfiguration.getEdgeSlop() shr 16).toShort(),
            777038996 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (59 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toByte(),
            1692770541 - View.combineMeasuredStates(0, 0),
        ).intern()
        val complexToFloat = TypedValue.complexToFloat(0)
        val secondText = decode(
            17 - TextUtils.indexOf("", "", 0),
            View.resolveSize(0, 0).toShort(),
            777039016 - View.combineMeasuredStates(0, 0),
            (-65 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte(),
            1692770538 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
        ).intern()
        navigate(ContactsNavigationCommand.WebPage(firstText, secondText))
    }

    /**
     * Decodes one text and passes it to the Browser command; the state is left unchanged.
     */
    private fun onBrowserClick() {
        val text = decode(
            11 - TextUtils.lastIndexOf("", '0', 0),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
            KeyEvent.normalizeMetaState(0) + 777039063,
            (Color.alpha(0) + 99).toByte(),
            1692770538 - (Process.myPid() shr 22),
        ).intern()
        navigate(ContactsNavigationCommand.Browser(text))
    }

    /**
     * Opens the detail dialog for the tapped group. Any bottom sheet stays as it is.
     */
    private fun onInsuranceContactsClick(item: InsuranceContacts) {
        _state.update {
            it?.copy(dialog = ContactsState.Dialog.InsuranceContactsDetail(item))
        }
    }

    /**
     * Sends the tracking event with a source property before the navigation command, so both
     * happen even if nobody collects the command.
     */
    private fun onRepairNumberClick() {
        contactsEvents.trackWithProperty(OPEN_REPAIR_NUMBER, "source" to "contact")
        navigate(ContactsNavigationCommand.RepairNumber)
    }

    private fun onLegalNumberClick() {
        contactsEvents.track(OPEN_LEGAL_NUMBER)
        navigate(ContactsNavigationCommand.LegalNumber)
    }

    private fun onBackClick() {
        navigate(ContactsNavigationCommand.Back)
    }

    /**
     * Overwrites the state outright, unlike the copy-based updates, so it also works when the
     * current state is null.
     */
    private fun setState(state: ContactsState) {
        _state.value = state
    }

    /**
     * The Boolean result of tryEmit is ignored; given the DROP_OLDEST buffer it cannot be false.
     */
    private fun navigate(processNavigationCommand: ContactsNavigationCommand) {
        _navigationCommands.tryEmit(processNavigationCommand)
    }

    companion object {
        private const val VIEW_CONTACTS_PAGE_EVENT_KEY = "view_contact_page"
        private const val READ_CONTACT_PAGE_EVENT_PREF_KEY = "sent_view_page_event"
        private const val OPEN_FAQ = "tap_entry_point_faq_section"
        private const val OPEN_LEGAL_NUMBER = "tap_legal_number_home"
        private const val OPEN_REPAIR_NUMBER = "tap_repair_number_home"
        /**
         * Mixed with the stored keys and table entries: values such as (indexKey xor
         * XOR_KEY).toInt() recover the numbers decode actually uses.
         */
        private const val XOR_KEY = 0x2cc1d48673f48156L

        /**
         * Read by decodeName as the table of byte steps that build helper method names.
         */
        @JvmField
        val LOOKUP_TABLE = byteArrayOf()

        @JvmField
        val LOOKUP_SEED = 185

        /**
         * These four fields are set by initKeys and are shared by every decode call through the
         * companion.
         */
        private var tableKey = 0
        private var indexKey = 0
        private var countKey = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null

        /**
         * Placed after the field declarations so that the keys and table are assigned before any
         * decode call reads them.
         */
        init {
            initKeys()
        }

        // Rebuilds an encoded string at runtime through reflectively looked-up helpers.
        private fun decode(lengthSeed: Int, shift: Short, offset: Int, mask: Byte, seed: Int): String {
            // state carries the index, count and current and previous characters. It is passed to
            // the first reflective helper and then stepped by the loop below; builder collects the
            // result.
            val state = DecodeState()
            val builder = StringBuilder()
            // The length comes from a reflective helper that takes lengthSeed and countKey. Any
            // failure is rethrown as its cause, so the helper's own exception surfaces instead of
            // the reflection wrapper.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = countKey
                args[0] = lengthSeed
                // The looked-up Method is cached under a fixed integer key, so loading the class
                // and building the name happen only on the first call. Later calls just invoke it.
                var method = RuntimeClasses.methodCache.get(578795264)
                if (method == null) {
                    val type = RuntimeClasses.load(
                        Color.blue(0) + 855,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 57,
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5610).toChar(),
                    ) as Class<*>
                    val nameStart = (LOOKUP_SEED and 7).toByte()
                    val namePosition = (nameStart - 1).toByte()
                    method = type.getMethod(
                        decodeName(nameStart.toInt(), namePosition.toShort(), namePosition.toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    RuntimeClasses.methodCache.put(578795264, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A helper result of -1 means the length is read from the tables instead.
            val flag = if (length == -1) 1 else 0
            if (flag == 1) {
                // Each table byte is passed through a second cached helper into a new array. Only
                // the local reference points to that array; the companion field is not changed.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    for (position in 0 until size) {
                        val value = bytes[position]
                        mapped[position] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = RuntimeClasses.methodCache.get(-928288708)
                            if (method == null) {
                                val classIndex = View.resolveSizeAndState(0, 0, 0) + 964
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val type = RuntimeClasses.load(
                                    classIndex,
                                    3 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                ) as Class<*>
                                val nameStart: Byte = 0
                                method = type.getMethod(
                                    decodeName(nameStart.toInt(), nameStart.toShort(), nameStart.toInt()),
                                    Int::class.javaPrimitiveType,
                                )
                                RuntimeClasses.methodCache.put(-928288708, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val table = byteTable
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = offset
                        var method = RuntimeClasses.methodCache.get(578795264)
                        if (method == null) {
                            val type = RuntimeClasses.load(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 855,
                                57 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (5610 - TextUtils.indexOf("", "", 0)).toChar(),
                            ) as Class<*>
                            val nameStart = (LOOKUP_SEED and 7).toByte()
                            val namePosition = (nameStart - 1).toByte()
                            method = type.getMethod(
                                decodeName(nameStart.toInt(), namePosition.toShort(), namePosition.toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            RuntimeClasses.methodCache.put(578795264, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Byte-table case: the table entry at the helper-given index and countKey are
                    // each unmasked with XOR_KEY and added, and the sum is truncated to a byte.
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (countKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Short-table case: same arithmetic, but the entry's position is offset plus
                    // the unmasked indexKey, and the result is truncated to a short.
                    length = ((shortTable!![offset + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (countKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so the method returns an empty builder.
            if (length > 0) {
                // The start is the last position of the encoded run, since the loop reads the
                // table backwards. It is shifted by one when the length came from the table.
                val start = offset + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                val extra = if (flag != 0) 1 else 0
                state.index = start + extra
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = tableKey
                    args[1] = seed
                    args[0] = state
                    // A third cached helper receives the state, seed, tableKey and builder. It
                    // sets the first character in state.current, and the builder it returns has
                    // that character appended.
                    var method = RuntimeClasses.methodCache.get(678906780)
                    if (method == null) {
                        method = (RuntimeClasses.load(
                            (ViewConfiguration.getTapTimeout() shr 16) + 1245,
                            View.combineMeasuredStates(0, 0) + 29,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        RuntimeClasses.methodCache.put(678906780, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Every later character is stored as a difference from the one before it, so the
                // previous character must be recorded before the loop starts.
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    for (position in 0 until size) {
                        mapped[position] = (bytes[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = mapped
                }
                // Picks the byte table or the short table once for the whole loop, depending on
                // whether a byte table exists.
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // The count starts at 1 because the first character has already been appended. The
                // loop adds length - 1 more.
                while (state.count < length) {
                    if (useBytes != 0) {
                        // The entry is unmasked, then the index moves down. Each step reads the
                        // next lower table position.
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Next character = previous character code + ((entry + shift), truncated,
                        // xor mask). For example, previous 'A' (65) with an entry of 2, a shift of
                        // 0 and a mask of 0 gives 'C' (67).
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Callers intern this result, so equal decoded texts share one instance.
            return builder.toString()
        }

        // Builds the name of a reflectively looked-up helper method.
        private fun decodeName(start: Int, position: Short, sizeFactor: Int): String {
            // The table cursor starts at position*3 + 4 and the first output byte at 121 -
            // start*4.
            var index = position * 3 + 4
            var value = 121 - start * 4
            val table: ByteArray? = LOOKUP_TABLE
            // The output length is 1 - sizeFactor*4.
            val size = 1 - sizeFactor * 4
            val out = ByteArray(size)
            var written: Int
            if (table == null) {
                value = index + -value
                index++
                written = 0
            } else {
                written = 0
            }
            // Writes the current value as the next output byte. Once size bytes are written it
            // returns them as an ISO-8859-1 string, one character per byte.
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next table entry, and the cursor
                // moves forward by one.
                value += -table!![index]
                index++
                written = next
            }
        }

        /**
         * The three keys are stored masked with XOR_KEY and unmasked where they are used.
         * byteTable is given a non-null array, so decode takes its byte-table branches.
         */
        private fun initKeys() {
            tableKey = -386998576
            indexKey = -1571040566
            countKey = 1945403730
            byteTable = byteArrayOf()
        }
    }
}
