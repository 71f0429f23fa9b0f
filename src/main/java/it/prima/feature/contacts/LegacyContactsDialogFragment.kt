/*
 * Builds a bottom sheet from the Args that newInstance parcels into its arguments: one row per
 * contact option, and a footer only when Args has one. A tapped row dials its number or opens an
 * e-mail draft, and the footer's button opens its web link. start ignores intents that no app can
 * handle. On resume, the screen name, if Args carries one, goes to the injected tracker.
 */
package it.prima.feature.contacts

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import arrow.core.NonEmptyList
import arrow.core.toNonEmptyListOrNull
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import javax.inject.Inject
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * A sheet of contacts: a title, a description, one row per phone number or e-mail address that
 * calls or writes to it, and an optional footer with a web page.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class LegacyContactsDialogFragment : Hilt_LegacyContactsDialogFragment() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * Reads the arguments bundle anew on each access. requireNotNull throws when no Args is stored
     * under ARGS, as happens when newInstance was not used.
     */
    private val args: Args
        get() = requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS, Args::class.java))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_contacts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Caches the parsed Args so that the many reads below do not unparcel the bundle each
        // time.
        val args = args
        ViewCompat.requireViewById<TextView>(view, R.id.title).text = args.title
        ViewCompat.requireViewById<TextView>(view, R.id.description).text = args.description
        val options = ViewCompat.requireViewById<ViewGroup>(view, R.id.contactOptions)
        args.contactOptions.forEach { option ->
            val row = layoutInflater.inflate(R.layout.item_contact_option, options, false) as TextView
            // A phone row puts the number and its description into one of two formats, chosen by
            // canAdditionalCost; an e-mail row shows the bare address.
            row.text = when (option) {
                is Args.ContactOption.Phone ->
                    if (option.canAdditionalCost) {
                        getString(R.string.contacts_dialog_phone_additional_cost_format, option.phone, option.description)
                    } else {
                        getString(R.string.contacts_dialog_phone_format, option.phone, option.description)
                    }
                is Args.ContactOption.Email -> option.email
            }
            row.setOnClickListener { open(option) }
            options.addView(row)
        }
        val footer = args.footer
        // Hidden when Args has no footer, in which case the footer's texts and button are left
        // unbound.
        ViewCompat.requireViewById<View>(view, R.id.footer).isVisible = footer != null
        if (footer != null) {
            ViewCompat.requireViewById<TextView>(view, R.id.footerTitle).text = footer.title
            ViewCompat.requireViewById<TextView>(view, R.id.footerSubtitle).text = footer.subtitle
            ViewCompat.requireViewById<Button>(view, R.id.footerAction).setOnClickListener { onActionClicked(this) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is reported again each time the user comes back from
        // the dialer or the mail app.
        args.trackScreen?.let(screenTracker::trackScreen)
    }

    private fun open(option: Args.ContactOption) {
        val uri = when (option) {
            is Args.ContactOption.Phone -> Uri.parse("tel:${option.phone}")
            is Args.ContactOption.Email -> Uri.parse("mailto:${option.email}")
        }
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call;
        // ACTION_SENDTO with a mailto URI limits the choice to e-mail apps.
        start(Intent(if (option is Args.ContactOption.Phone) Intent.ACTION_DIAL else Intent.ACTION_SENDTO, uri))
    }

    /**
     * When no app handles the intent, the tap has no effect instead of crashing the app.
     */
    private fun start(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles it on this device.
        }
    }

    @Parcelize
    data class Args(
        val title: String,
        val description: String,
        val contactOptions: @WriteWith<ContactOptionsParceler> NonEmptyList<ContactOption>,
        val footer: Footer? = null,
        val trackScreen: String? = null,
    ) : Parcelable {
        sealed class ContactOption : Parcelable {
            @Parcelize
            data class Phone(
                val phone: String,
                val description: String,
                val canAdditionalCost: Boolean,
            ) : ContactOption()

            @Parcelize
            data class Email(val email: String) : ContactOption()
        }

        @Parcelize
        data class Footer(val title: String, val subtitle: String, val webLink: String) : Parcelable

        /**
         * Carries the NonEmptyList through the parcel as a plain list and rebuilds it when the
         * parcel is read.
         */
        internal object ContactOptionsParceler : Parceler<NonEmptyList<ContactOption>> {
            override fun create(parcel: Parcel): NonEmptyList<ContactOption> {
                val list = ArrayList<ContactOption>()
                @Suppress("DEPRECATION")
                parcel.readList(list, ContactOption::class.java.classLoader)
                // An empty list read from the parcel makes requireNotNull throw, since a
                // NonEmptyList cannot be built from it.
                return requireNotNull(list.toNonEmptyListOrNull())
            }

            override fun NonEmptyList<ContactOption>.write(parcel: Parcel, flags: Int) {
                // Each option is written as a Parcelable value, which readList above reads back in
                // the same order.
                parcel.writeList(this.toList())
            }
        }
    }

    companion object {
        private const val ARGS = "args"

        fun newInstance(args: Args): LegacyContactsDialogFragment =
            LegacyContactsDialogFragment().apply { arguments = Bundle().apply { putParcelable(ARGS, args) } }

        /** The footer's button opens its web page. */
        @JvmStatic
        fun onActionClicked(fragment: LegacyContactsDialogFragment) {
            val footer = fragment.args.footer ?: return
            fragment.start(Intent(Intent.ACTION_VIEW, Uri.parse(footer.webLink)))
        }
    }
}
