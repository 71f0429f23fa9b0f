/*
 * Models a link attached to text, as either a URL or a tagged clickable, each carrying optional
 * normal and focused styles. The sealed base has a private constructor, which limits subclasses to
 * the two nested ones, so a when over it can be exhaustive.
 */
package o

sealed class LinkAnnotation private constructor() {
    /**
     * Both subclasses override these: Url defaults them to null, while Clickable requires them to
     * be passed.
     */
    internal abstract val style: LinkStyle?

    internal abstract val focusedStyle: FocusedLinkStyle?

    public class Url(
        public val url: String,
        override val style: LinkStyle? = null,
        override val focusedStyle: FocusedLinkStyle? = null,
    ) : LinkAnnotation() {
        override fun toString(): String {
            return ("LinkAnnotation.Url(url=$url)")
        }

        // Calling hashCode on a null style yields 0, so a link without styles still hashes, and
        // the fields match those compared in equals.
        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + style.hashCode()
            result = 31 * result + focusedStyle.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Url) return false

            if (url != other.url) return false
            if (style != other.style) return false
            if (focusedStyle != other.focusedStyle) return false

            return true
        }
    }

    public class Clickable(
        public val tag: String,
        override val style: LinkStyle?,
        override val focusedStyle: FocusedLinkStyle?,
    ) : LinkAnnotation() {
        /**
         * Only the tag is printed; the styles are left out.
         */
        override fun toString(): String {
            return ("LinkAnnotation.Clickable(tag=$tag)")
        }

        override fun hashCode(): Int {
            var result = tag.hashCode()
            result = 31 * result + style.hashCode()
            result = 31 * result + focusedStyle.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Clickable) return false

            if (tag != other.tag) return false
            if (style != other.style) return false
            if (focusedStyle != other.focusedStyle) return false

            return true
        }
    }
}
