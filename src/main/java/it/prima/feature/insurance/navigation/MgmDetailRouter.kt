/*
 * Defines the entry point to the MGM flow and the origins a caller passes to it. Source is a
 * sealed Parcelable hierarchy. Notification origins carry data: either a free sourceName, or an
 * earned-discount payload made of a SecretString and integer values. Email, Dashboard, Settings,
 * OnBoarding and Insurance are singletons with fixed names. Each concrete case writes itself to a
 * Parcel by hand, and its CREATOR reads the same fields in the same order, so a Source can travel
 * in an Intent extra and be rebuilt. Any added field must change writeToParcel and
 * createFromParcel together.
 */
package it.prima.feature.insurance.navigation

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import it.prima.secret.SecretString
import o.OvalShape

/**
 * Entry point to open MGM flow
 */
interface MgmDetailRouter {
    /**
     * @see Source
     */
    fun createIntent(source: Source, deepLinkRoute: String?): Intent

    /**
     * sourceName is nullable because notification cases take it from their own data, while the
     * singleton cases fix it to a constant string.
     */
    sealed class Source(open val sourceName: String?) : Parcelable {

        /**
         * Both notification branches get sourceName from their fields rather than from a constant.
         */
        sealed class Notification(
            override val sourceName: String?,
        ) : Source(sourceName) {
            /**
             * In both subclasses, sourceName is the private extra field, so the name always equals
             * whatever extra the object was built or unparcelled with.
             */
            sealed class EarnedDiscount(
                override val sourceName: String?,
            ) : Notification(sourceName) {
                /**
                 * With extra null, sourceName is null too. The null survives the round trip
                 * because writeString and readString both accept null.
                 */
                data class Total(
                    val secret: SecretString,
                    val firstValue: Int,
                    val secondValue: Int,
                    private val extra: String?,
                ) : EarnedDiscount(
                    sourceName = extra,
                ) {
                    /**
                     * The write order is secret, firstValue, secondValue, extra. The secret goes
                     * through OvalShape and is read back with OvalShape.read.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        OvalShape.write(secret, dest)
                        dest.writeInt(firstValue)
                        dest.writeInt(secondValue)
                        dest.writeString(extra)
                    }

                    /**
                     * Zero, because no file descriptors are written into the parcel.
                     */
                    override fun describeContents(): Int = 0

                    override fun toString(): String =
                        "Total(getDrawableState=$secret, startPreview=$firstValue, " +
                            "GooglePayLifecycleObserver=$secondValue, cancel=$extra)"

                    companion object {
                        @Suppress("unused")
                        @JvmField
                        val CREATOR: Parcelable.Creator<Total> =
                            object : Parcelable.Creator<Total> {
                                override fun createFromParcel(parcel: Parcel): Total {
                                    // Reads in writeToParcel order. Because firstValue and
                                    // secondValue are both ints, swapping them here would silently
                                    // exchange the values.
                                    return Total(
                                        secret = OvalShape.read(parcel),
                                        firstValue = parcel.readInt(),
                                        secondValue = parcel.readInt(),
                                        extra = parcel.readString(),
                                    )
                                }

                                override fun newArray(size: Int): Array<Total?> = arrayOfNulls(size)
                            }
                    }
                }

                /**
                 * Like Total, but with a leading non-null code and a third integer; sourceName
                 * again comes from extra.
                 */
                data class Partial(
                    val code: String,
                    val secret: SecretString,
                    val firstValue: Int,
                    val secondValue: Int,
                    val thirdValue: Int,
                    private val extra: String?,
                ) : EarnedDiscount(
                    sourceName = extra,
                ) {
                    /**
                     * Layout is the code string, then the secret, three ints and the extra string;
                     * createFromParcel below must match this field for field.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(code)
                        OvalShape.write(secret, dest)
                        dest.writeInt(firstValue)
                        dest.writeInt(secondValue)
                        dest.writeInt(thirdValue)
                        dest.writeString(extra)
                    }

                    override fun describeContents(): Int = 0

                    override fun toString(): String =
                        "Partial(startPreview=$code, getDrawableState=$secret, " +
                            "GooglePayLifecycleObserver=$firstValue, dispatchDisplayHint=$secondValue, " +
                            "cancel=$thirdValue, getSavePassword=$extra)"

                    companion object {
                        @Suppress("unused")
                        @JvmField
                        val CREATOR: Parcelable.Creator<Partial> =
                            object : Parcelable.Creator<Partial> {
                                override fun createFromParcel(parcel: Parcel): Partial {
                                    return Partial(
                                        code = parcel.readString()!!,
                                        secret = OvalShape.read(parcel),
                                        firstValue = parcel.readInt(),
                                        secondValue = parcel.readInt(),
                                        thirdValue = parcel.readInt(),
                                        extra = parcel.readString(),
                                    )
                                }

                                override fun newArray(size: Int): Array<Partial?> = arrayOfNulls(size)
                            }
                    }
                }
            }

            /**
             * Stores only sourceName, written as a single nullable string, so a null name
             * round-trips as null.
             */
            data class Generic(override val sourceName: String?) : Notification(sourceName) {
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(sourceName)
                }

                override fun describeContents(): Int = 0

                override fun toString(): String = "Generic(dispatchDisplayHint=$sourceName)"

                companion object {
                    @Suppress("unused")
                    @JvmField
                    val CREATOR: Parcelable.Creator<Generic> =
                        object : Parcelable.Creator<Generic> {
                            override fun createFromParcel(parcel: Parcel): Generic {
                                return Generic(
                                    sourceName = parcel.readString(),
                                )
                            }

                            override fun newArray(size: Int): Array<Generic?> = arrayOfNulls(size)
                        }
                }
            }
        }

        /**
         * Singleton origin with a constant name. writeToParcel stores a placeholder int, and
         * createFromParcel consumes it before returning this same object. The unparcelled value is
         * therefore identical to Email, so equality and when branches still match.
         */
        object Email : Source(sourceName = "email") {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Email> =
                object : Parcelable.Creator<Email> {
                    override fun createFromParcel(parcel: Parcel): Email {
                        // The read keeps the parcel position in step with the write; the value is
                        // ignored.
                        parcel.readInt()
                        return Email
                    }

                    override fun newArray(size: Int): Array<Email?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Same placeholder scheme as Email, named dashboard.
         */
        object Dashboard : Source(sourceName = "dashboard") {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Dashboard> =
                object : Parcelable.Creator<Dashboard> {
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
         * Same placeholder scheme; the name sent is other_tab, not settings.
         */
        object Settings : Source(sourceName = "other_tab") {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Settings> =
                object : Parcelable.Creator<Settings> {
                    override fun createFromParcel(parcel: Parcel): Settings {
                        parcel.readInt()
                        return Settings
                    }

                    override fun newArray(size: Int): Array<Settings?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Same placeholder scheme, named onboarding.
         */
        object OnBoarding : Source(sourceName = "onboarding") {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<OnBoarding> =
                object : Parcelable.Creator<OnBoarding> {
                    override fun createFromParcel(parcel: Parcel): OnBoarding {
                        parcel.readInt()
                        return OnBoarding
                    }

                    override fun newArray(size: Int): Array<OnBoarding?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Same placeholder scheme, named insurance_page.
         */
        object Insurance : Source(sourceName = "insurance_page") {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Insurance> =
                object : Parcelable.Creator<Insurance> {
                    override fun createFromParcel(parcel: Parcel): Insurance {
                        parcel.readInt()
                        return Insurance
                    }

                    override fun newArray(size: Int): Array<Insurance?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
