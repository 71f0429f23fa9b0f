/*
 * Defines how navigation intents are built from a destination Page plus a string value, and the
 * Page hierarchy that such destinations are expressed in. Page is a sealed Parcelable tree: tagged
 * pages carry a caller-chosen, possibly null tag, keyed pages add a SecretString and counters, and
 * the singleton objects carry a fixed tag. Every type writes its fields in a set order, and its
 * CREATOR reads them back in exactly that order. Any field added, removed or reordered on one side
 * must be matched on the other. The singletons restore to their single instance, so identity
 * checks still hold after a parcel round trip.
 */
package navigation

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.SecretStringParceler
import it.prima.secret.SecretString

interface PageIntentProvider {
    fun createIntent(page: Page, value: String): Intent

    /**
     * tag is open so subclasses can redeclare it as a constructor property, and the sealed root
     * lets a when over Page be exhaustive.
     */
    sealed class Page(open val tag: String?) : Parcelable {

        /**
         * The tag is supplied at construction instead of being fixed, and the override passes the
         * same value up to Page, so Page.tag and the subclass property always agree.
         */
        sealed class TaggedPage(override val tag: String?) : Page(tag) {
            /**
             * The parcel layout is just the nullable tag; writeString accepts null and readString
             * returns it, so a null tag survives the round trip.
             */
            data class Simple(override val tag: String?) : TaggedPage(tag), Parcelable {
                override fun describeContents(): Int = 0
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(tag)
                }
                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Simple> {
                        override fun createFromParcel(parcel: Parcel): Simple {
                            return Simple(parcel.readString())
                        }

                        override fun newArray(size: Int): Array<Simple?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
            /**
             * Every keyed page carries a SecretString; Full additionally holds an id and flags
             * that Partial lacks.
             */
            sealed class Keyed(override val tag: String?) : TaggedPage(tag) {
                /**
                 * Parcel layout is id, secret, position, count, flags, tag, and CREATOR below must
                 * read them in that same sequence.
                 */
                data class Full(val id: String, val secret: SecretString, val position: Int, val count: Int, val flags: Int, override val tag: String?) : Keyed(tag), Parcelable {
                    override fun describeContents(): Int = 0
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(id)
                        // Inside this method the flags parameter shadows the flags property, so
                        // this passes the Parcelable write flags; SecretStringParceler.create must
                        // read back what this writes at exactly this point.
                        with(SecretStringParceler) { secret.write(parcel, flags) }
                        parcel.writeInt(position)
                        parcel.writeInt(count)
                        // this. is required here: a bare flags would write the Parcelable write
                        // flags instead of the stored property.
                        parcel.writeInt(this.flags)
                        parcel.writeString(tag)
                    }
                    companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<Full> {
                            override fun createFromParcel(parcel: Parcel): Full {
                                // Arguments are read positionally, so the three readInt calls
                                // yield position, count and flags in that order; id was written as
                                // a non-null string, so !! only fails on a parcel not laid out by
                                // writeToParcel above.
                                return Full(
                                    parcel.readString()!!,
                                    SecretStringParceler.create(parcel),
                                    parcel.readInt(),
                                    parcel.readInt(),
                                    parcel.readInt(),
                                    parcel.readString(),
                                )
                            }

                            override fun newArray(size: Int): Array<Full?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }
                /**
                 * Same idea as Full without id and flags; the layout is secret, position, count,
                 * tag.
                 */
                data class Partial(val secret: SecretString, val position: Int, val count: Int, override val tag: String?) : Keyed(tag), Parcelable {

                    override fun describeContents(): Int = 0
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        with(SecretStringParceler) { secret.write(parcel, flags) }
                        parcel.writeInt(position)
                        parcel.writeInt(count)
                        parcel.writeString(tag)
                    }
                    companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<Partial> {
                            // Nothing in this layout marks which keyed variant it holds, so
                            // reading a Full parcel with this creator would shift every field
                            // after the secret.
                            override fun createFromParcel(parcel: Parcel): Partial {
                                return Partial(
                                    SecretStringParceler.create(parcel),
                                    parcel.readInt(),
                                    parcel.readInt(),
                                    parcel.readString(),
                                )
                            }

                            override fun newArray(size: Int): Array<Partial?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }
            }
        }

        /**
         * This object has no state, yet it writes a single int that its creator reads and
         * discards; the value is never checked, and the read exists only to keep reads and writes
         * balanced.
         */
        object Dashboard : Page("dashboard"), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Dashboard> = object : Parcelable.Creator<Dashboard> {
                // Returns the existing object rather than building one, so a Dashboard read back
                // from a parcel is identical to the constant.
                override fun createFromParcel(parcel: Parcel): Dashboard {
                    parcel.readInt()
                    return Dashboard
                }

                override fun newArray(size: Int): Array<Dashboard?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same one-int layout and singleton restore as Dashboard, under the fixed tag email.
         */
        object Email : Page("email"), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Email> = object : Parcelable.Creator<Email> {
                // Must consume exactly the one int written above, or any data parcelled after this
                // page would be read from the wrong offset.
                override fun createFromParcel(parcel: Parcel): Email {
                    parcel.readInt()
                    return Email
                }

                override fun newArray(size: Int): Array<Email?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same one-int layout and singleton restore as Dashboard, under the fixed tag
         * insurance_page.
         */
        object InsurancePage : Page("insurance_page"), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InsurancePage> = object : Parcelable.Creator<InsurancePage> {
                // Discards the int and hands back the single InsurancePage instance.
                override fun createFromParcel(parcel: Parcel): InsurancePage {
                    parcel.readInt()
                    return InsurancePage
                }

                override fun newArray(size: Int): Array<InsurancePage?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same one-int layout and singleton restore as Dashboard, under the fixed tag onboarding.
         */
        object Onboarding : Page("onboarding"), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Onboarding> = object : Parcelable.Creator<Onboarding> {
                // Discards the int and hands back the single Onboarding instance.
                override fun createFromParcel(parcel: Parcel): Onboarding {
                    parcel.readInt()
                    return Onboarding
                }

                override fun newArray(size: Int): Array<Onboarding?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same one-int layout and singleton restore as Dashboard, under the fixed tag other_tab.
         */
        object OtherTab : Page("other_tab"), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<OtherTab> = object : Parcelable.Creator<OtherTab> {
                // Discards the int and returns the single OtherTab instance, so equality and
                // identity checks on it still hold after unparcelling.
                override fun createFromParcel(parcel: Parcel): OtherTab {
                    parcel.readInt()
                    return OtherTab
                }

                // Array slots start null and are filled by the caller; this holds for every
                // newArray in this file.
                override fun newArray(size: Int): Array<OtherTab?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
