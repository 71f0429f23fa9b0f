/*
 * Holds an issuing date and a substatus; the substatus carries a type name and two nullable
 * variant objects, each holding only a name. Each class here rejects null for its non-nullable
 * constructor arguments through Intrinsics.checkNotNullParameter. Each class also implements
 * toString, hashCode and equals over all of its fields, so instances compare by value and can
 * serve as map keys or set members.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

public final class SaveStatusBookedGraphQL {
    public final Substatus substatus;
    public final ZonedDateTime issuingDate;

    /**
     * Both arguments must be non-null; Intrinsics.checkNotNullParameter throws before any field is
     * set.
     */
    public SaveStatusBookedGraphQL(ZonedDateTime zonedDateTime, Substatus substatus) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "");
        Intrinsics.checkNotNullParameter(substatus, "");
        this.issuingDate = zonedDateTime;
        this.substatus = substatus;
    }

    /**
     * Produces text such as SaveStatusBookedGraphQL(issuingDate=...,
     * substatus=Substatus(__typename=...)), with nested objects rendered by their own toString.
     */
    @Override
    public final String toString() {
        ZonedDateTime zonedDateTime = this.issuingDate;
        Substatus substatus = this.substatus;
        StringBuilder stringBuilder = new StringBuilder("SaveStatusBookedGraphQL(issuingDate=");
        stringBuilder.append(zonedDateTime);
        stringBuilder.append(", substatus=");
        stringBuilder.append(substatus);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with multiplier 31, matching equals, which compares the same
        // two fields; for example, an issuingDate hash of 2 and a substatus hash of 5 give 2*31+5
        // = 67.
        return (this.issuingDate.hashCode() * 31) + this.substatus.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveStatusBookedGraphQL)) {
            return false;
        }
        SaveStatusBookedGraphQL other = (SaveStatusBookedGraphQL) obj;
        // Both fields are final and were null-checked in the constructor, so here
        // Intrinsics.areEqual compares two non-null values.
        if (!Intrinsics.areEqual(this.issuingDate, other.issuingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substatus, other.substatus)) {
            return false;
        }
        return true;
    }

    /**
     * Variant that carries just a name; equality and hash come from that name alone, so two
     * instances with the same name are interchangeable.
     */
    public static final class OnSaveSubstatusBooked {
        final String name;

        public OnSaveSubstatusBooked(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.name = str;
        }

        @Override
        public final String toString() {
            String str = this.name;
            StringBuilder stringBuilder = new StringBuilder("OnSaveSubstatusBooked(name=");
            stringBuilder.append(str);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSaveSubstatusBooked)) {
                return false;
            }
            OnSaveSubstatusBooked other = (OnSaveSubstatusBooked) obj;
            if (!Intrinsics.areEqual((Object) this.name, (Object) other.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Same shape as OnSaveSubstatusBooked but a separate final type, so a booked variant and a
     * not-issued variant with the same name are never equal, because equals checks the class with
     * instanceof.
     */
    public static final class OnSaveSubstatusNotIssued {
        final String name;

        public OnSaveSubstatusNotIssued(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.name = str;
        }

        @Override
        public final String toString() {
            String str = this.name;
            StringBuilder stringBuilder = new StringBuilder("OnSaveSubstatusNotIssued(name=");
            stringBuilder.append(str);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSaveSubstatusNotIssued)) {
                return false;
            }
            OnSaveSubstatusNotIssued other = (OnSaveSubstatusNotIssued) obj;
            if (!Intrinsics.areEqual((Object) this.name, (Object) other.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps a type name with two variant slots; either slot or both may be null, and nothing here
     * requires exactly one of them to be set.
     */
    public static final class Substatus {
        final String typename;
        final OnSaveSubstatusBooked onSaveSubstatusBooked;
        public final OnSaveSubstatusNotIssued onSaveSubstatusNotIssued;

        public Substatus(String str, OnSaveSubstatusBooked booked, OnSaveSubstatusNotIssued notIssued) {
            Intrinsics.checkNotNullParameter(str, "");
            this.typename = str;
            this.onSaveSubstatusBooked = booked;
            this.onSaveSubstatusNotIssued = notIssued;
        }

        @Override
        public final String toString() {
            String str = this.typename;
            OnSaveSubstatusBooked booked = this.onSaveSubstatusBooked;
            OnSaveSubstatusNotIssued notIssued = this.onSaveSubstatusNotIssued;
            StringBuilder stringBuilder = new StringBuilder("Substatus(__typename=");
            stringBuilder.append(str);
            stringBuilder.append(", onSaveSubstatusBooked=");
            stringBuilder.append(booked);
            stringBuilder.append(", onSaveSubstatusNotIssued=");
            stringBuilder.append(notIssued);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final int hashCode() {
            int hashCode = this.typename.hashCode();
            OnSaveSubstatusBooked booked = this.onSaveSubstatusBooked;
            // A null slot contributes 0. With typename hash h and both slots null, the result is
            // (h*31+0)*31+0 = 961*h; a set booked slot adds its hash times 31, and a set
            // not-issued slot adds its hash as is.
            int i = booked == null ? 0 : booked.hashCode();
            OnSaveSubstatusNotIssued notIssued = this.onSaveSubstatusNotIssued;
            return (hashCode * 31 + i) * 31 + (notIssued != null ? notIssued.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Substatus)) {
                return false;
            }
            Substatus other = (Substatus) obj;
            if (!Intrinsics.areEqual((Object) this.typename, (Object) other.typename)) {
                return false;
            }
            // The variant slots may be null; Intrinsics.areEqual treats two nulls as equal and
            // null against non-null as unequal.
            if (!Intrinsics.areEqual(this.onSaveSubstatusBooked, other.onSaveSubstatusBooked)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onSaveSubstatusNotIssued, other.onSaveSubstatusNotIssued)) {
                return false;
            }
            return true;
        }
    }
}
