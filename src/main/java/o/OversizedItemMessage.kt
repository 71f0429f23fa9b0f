package o

import java.util.Locale

/**
 * Class responsible for generating an error message when an item is too large to write
 *
 * @param itemSize size of the rejected item
 * @param owner writer whose configuration holds the max item size
 */
internal class OversizedItemMessage(
    private val itemSize: Int,
    private val owner: ItemFileWriter<*>
) : () -> String {
    /**
     * The limit is read from the writer's config when the message is built, and Locale.US fixes
     * the number format.
     */
    override fun invoke() =
        "Can't write data with size %d (max item size is %d)".format(
            Locale.US, itemSize,
            owner.filePersistenceConfig.maxItemSize
        )
}
