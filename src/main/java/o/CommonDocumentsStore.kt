package o

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** A stored common document: its address and the name of its type. */
@Serializable
data class DocumentToUploadPdfserializer(val url: String, val typeName: String)

/**
 * The local store of the common documents (forms and pre-contractual notes), kept in the app's
 * preferences so that they outlive the process.
 */
@Singleton
class CommonDocumentsStore @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences("common_documents", Context.MODE_PRIVATE)
    private val serializer = ListSerializer(DocumentToUploadPdfserializer.serializer())
    private val storedDocuments = MutableStateFlow(read())

    private fun read(): List<DocumentToUploadPdfserializer> =
        preferences.getString(KEY, null)?.let { Json.decodeFromString(serializer, it) } ?: emptyList()

    /** Replaces every stored document with [documents]. */
    suspend fun saveAll(documents: List<DocumentToUploadPdfserializer>) {
        preferences.edit().putString(KEY, Json.encodeToString(serializer, documents)).apply()
        storedDocuments.value = documents
    }

    suspend fun fetchAll(): List<DocumentToUploadPdfserializer> = storedDocuments.value

    /** The stored document of the type named [typeName], if any. */
    suspend fun find(typeName: String): DocumentToUploadPdfserializer? = storedDocuments.value.firstOrNull { it.typeName == typeName }

    fun documentsFlow(): Flow<List<DocumentToUploadPdfserializer>> = storedDocuments

    private companion object {
        const val KEY = "documents"
    }
}
