/*
 * Tags a Payload with one of ten kinds, each a data class that holds a single payload and follows
 * the same pattern. Writing to a Parcel hands everything to the payload, so no marker of the kind
 * goes into the parcel. Reading back must go through the CREATOR of the kind that wrote it, and
 * that CREATOR rebuilds the payload through Payload.CREATOR. Because the class is sealed, a when
 * over these kinds can be exhaustive. toString gives each kind a fixed label around the payload's
 * own text.
 */
package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable wrapper that tags a [Payload] with one of several kinds.
 */
public sealed class WrappedPayload : Parcelable {

    /**
     * Data class equality and hashing depend only on the subclass and the wrapped payload, so a
     * Beta and an Alpha holding equal payloads are never equal.
     */
    public data class Beta(
        @JvmField public val value: Payload,
    ) : WrappedPayload() {
        /**
         * Writes exactly what the payload writes, passing flags through unchanged, so every kind
         * holding the same payload produces identical parcel bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            value.writeToParcel(dest, flags)
        }

        /**
         * Returns 0, reporting no special contents such as file descriptors, whatever the payload
         * holds.
         */
        override fun describeContents(): Int = 0

        /**
         * Only the part after the equals sign varies, taken from the payload's toString; the rest
         * is fixed for this kind.
         */
        override fun toString(): String = "onActivityResized(extraCallback=$value)"

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Beta> = object : Parcelable.Creator<Beta> {
                // Reads a payload starting at the parcel's current position, so the bytes there
                // must be ones a Payload wrote.
                override fun createFromParcel(parcel: Parcel): Beta = Beta(Payload.CREATOR.createFromParcel(parcel))
                // Returns an array of nulls of the requested size, as Parcelable.Creator expects
                // for typed array reads.
                override fun newArray(size: Int): Array<Beta?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as Beta; only the type and the label differ.
     */
    public data class Alpha(
        @JvmField public val value: Payload,
    ) : WrappedPayload() {
        override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            value.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        override fun toString(): String = "ICustomTabsCallback(extraCallbackWithResult=$value)"

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Alpha> = object : Parcelable.Creator<Alpha> {
                // The result is an Alpha only because the reader chose Alpha.CREATOR; the same
                // bytes read through another kind's CREATOR give that kind instead.
                override fun createFromParcel(parcel: Parcel): Alpha = Alpha(Payload.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<Alpha?> = arrayOfNulls(size)
            }
        }
    }

    public data class Delta(
        @JvmField public val value: Payload,
    ) : WrappedPayload() {
        override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            value.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * Example: a payload that prints as P gives extraCallbackWithResult(extraCallback=P).
         */
        override fun toString(): String = "extraCallbackWithResult(extraCallback=$value)"

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Delta> = object : Parcelable.Creator<Delta> {
                override fun createFromParcel(parcel: Parcel): Delta = Delta(Payload.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<Delta?> = arrayOfNulls(size)
            }
        }
    }

    public data class Epsilon(
        @JvmField public val value: Payload,
    ) : WrappedPayload() {
        /**
         * Any exception thrown by the payload's writeToParcel reaches the caller unchanged.
         */
        override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            value.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        override fun toString(): String = "onActivityLayout(onActivityResized=$value)"

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Epsilon> = object : Parcelable.Creator<Epsilon> {
                // Writing Gamma(p) and reading it back with Gamma.CREATOR gives a Gamma around a
                // fresh payload, which equals the original only if Payload equality holds after
                // the round trip.
                override fun createFromParcel(parcel: Parcel): Epsilon = Epsilon(Payload.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<Epsilon?> = arrayOfNulls(size)
            }
        }
    }

    public data class Gamma(
        @JvmField public val value: Payload,
    ) : WrappedPayload() {
        override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            value.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        override fun toString(): String = "extraCallback(onActivityLayout=$value)"

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Gamma> = object : Parcelable.Creator<Gamma> {
                override fun createFromParcel(parcel: Parcel): Gamma = Gamma(Payload.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<Gamma?> = arrayOfNulls(size)
            }
        }
    }

    public data class Zeta(
        @JvmField public val value: Payload,
    ) : WrappedPayload() {
        override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            value.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * The label is a constant string template, so only the payload's text changes between
         * instances.
         */
        override fun toString(): String = "onMinimized(extraCallbackWithResult=$value)"

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Zeta> = object : Parcelable.Creator<Zeta> {
                override fun createFromParcel(parcel: Parcel): Zeta = Zeta(Payload.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<Zeta?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * With JvmField, Java callers read value as a plain field instead of through a getter, and val
     * keeps it from being reassigned.
     */
    public data class Eta(
        @JvmField public val value: Payload,
    ) : WrappedPayload() {
        override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            value.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        override fun toString(): String = "onMessageChannelReady(onActivityLayout=$value)"

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Eta> = object : Parcelable.Creator<Eta> {
                override fun createFromParcel(parcel: Parcel): Eta = Eta(Payload.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<Eta?> = arrayOfNulls(size)
            }
        }
    }

    public data class Theta(
        @JvmField public val value: Payload,
    ) : WrappedPayload() {
        override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            value.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        override fun toString(): String = "onRelationshipValidationResult(onActivityLayout=$value)"

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Theta> = object : Parcelable.Creator<Theta> {
                override fun createFromParcel(parcel: Parcel): Theta = Theta(Payload.CREATOR.createFromParcel(parcel))
                // A size of 0 gives an empty array, while a negative size makes arrayOfNulls
                // throw.
                override fun newArray(size: Int): Array<Theta?> = arrayOfNulls(size)
            }
        }
    }

    public data class Iota(
        @JvmField public val value: Payload,
    ) : WrappedPayload() {
        override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            value.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * The payload's toString runs each time this is called, so the output follows the
         * payload's current text.
         */
        override fun toString(): String = "onNavigationEvent(onActivityResized=$value)"

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Iota> = object : Parcelable.Creator<Iota> {
                override fun createFromParcel(parcel: Parcel): Iota = Iota(Payload.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<Iota?> = arrayOfNulls(size)
            }
        }
    }

    public data class Kappa(
        @JvmField public val value: Payload,
    ) : WrappedPayload() {
        override fun writeToParcel(dest: Parcel, flags: Int): Unit {
            value.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        override fun toString(): String = "onPostMessage(onActivityResized=$value)"

        /**
         * JvmField on the companion exposes CREATOR as a static field, which is where the Android
         * Parcelable machinery looks it up by name.
         */
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Kappa> = object : Parcelable.Creator<Kappa> {
                // Like the other kinds, this reads no kind marker first, and every byte it
                // consumes belongs to the payload.
                override fun createFromParcel(parcel: Parcel): Kappa = Kappa(Payload.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<Kappa?> = arrayOfNulls(size)
            }
        }
    }
}
