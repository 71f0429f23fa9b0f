/*
 * A no-argument function object that always returns null.
 */
package o

internal object NodeAttachProvider : () -> processCrash? {
    override fun invoke(): processCrash? = null
}
