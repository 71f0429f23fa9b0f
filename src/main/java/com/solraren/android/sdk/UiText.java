/*
 * Models UI text as either a string resource id or a literal CharSequence, each with value-based
 * equals, hashCode and toString.
 */
package com.solraren.android.sdk;

import android.text.SpannableString;

import kotlin.jvm.internal.Intrinsics;

public abstract class UiText {

    public static final class ResourceText extends UiText {
        public final int resId;

        public ResourceText(int stringRes) {
            super();
            this.resId = stringRes;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceText)) {
                return false;
            }

            return this.resId == ((ResourceText) obj).resId;
        }

        @Override
        public final int hashCode() {
            // Using the id as the hash keeps equal ResourceText instances hashing alike.
            return this.resId;
        }

        @Override
        public final String toString() {
            return "Res(stringRes=" + this.resId + ')';
        }
    }

    public static final class PlainText extends UiText {
        public final CharSequence text;

        /**
         * Accepts only a SpannableString although the field is a CharSequence; Intrinsics rejects
         * a null argument.
         */
        public PlainText(SpannableString charSequence) {
            super();
            Intrinsics.checkNotNullParameter(charSequence, "");
            this.text = charSequence;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlainText)) {
                return false;
            }
            // Equality defers to the CharSequence's own equals, matching hashCode, which uses its
            // hashCode; a ResourceText and a PlainText are never equal.
            if (!Intrinsics.areEqual(this.text, ((PlainText) obj).text)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public final String toString() {
            // Spanned text prints only its characters here, so span styling does not show in the
            // output.
            return "Text(charSequence=" + this.text + ')';
        }
    }

}
