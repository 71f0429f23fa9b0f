package app

public abstract class QuoteDao {
    public abstract suspend fun deleteAll()

    public abstract suspend fun insertAll(
        quotes: List<QuoteEntity>,
    )

    public abstract suspend fun getAll(): List<QuoteEntity>

    // Clears the stored quotes, then stores the given ones.
    public open suspend fun replaceAll(
        quotes: List<QuoteEntity>,
    ) {
        // Deleting must come first, or deleteAll would also remove the quotes just inserted.
        deleteAll()
        insertAll(quotes)
    }
}
