/*
 * Wraps another FileDataReaderWriter so that records are encrypted on write and decrypted on read,
 * with data and metadata each passed separately through the same primaryKeyStrategy. Writing
 * encrypts both fields into a new DataRecord and hands that record to secondaryKeyStrategy.
 * Reading maps each record that secondaryKeyStrategy returns back through decrypt.
 */
package o

import java.io.File

/**
 * Encrypts records before they are written through the wrapped reader/writer and decrypts
 * them after they are read.
 */
class EncryptedFileReaderWriter(
    var primaryKeyStrategy: Encryption,
    var secondaryKeyStrategy: FileDataReaderWriter,
    private val errorReportingCallback: InternalLogger
) :
    FileDataReaderWriter {

    override fun writeData(storeDirectory: File, thisRef: DataRecord, property: Boolean): Boolean {
        val data = thisRef.data
        val primaryKey = primaryKeyStrategy.encrypt(data)
        val metadata = thisRef.metadata
        val secondaryKey = primaryKeyStrategy.encrypt(metadata)
        val decorator = DataRecord(primaryKey, secondaryKey)
        val prepared = thisRef

        // Encrypting non-empty data into an empty array counts as a failure, so the error is
        // logged and nothing reaches the inner writer; metadata gets no such check.
        if (prepared.data.isNotEmpty() && decorator.data.isEmpty()) {
            errorReportingCallback.log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                NonEmptyEncryptionError
            )
            return false
        }

        return secondaryKeyStrategy.writeData(storeDirectory, decorator, property)
    }

    override fun readData(file: File): List<DataRecord> {
        // Empty fields skip decrypt and pass through as they are, so empty data written earlier
        // reads back empty.
        return secondaryKeyStrategy.readData(file).map { packet ->
            DataRecord(
                data = if (packet.data.isEmpty()) packet.data else {
                    val primaryKey = packet.data

                    primaryKeyStrategy.decrypt(primaryKey)
                },
                metadata = if (packet.metadata.isEmpty()) packet.metadata else {
                    val secondaryKey = packet.metadata

                    primaryKeyStrategy.decrypt(secondaryKey)
                }
            )
        }
    }

    companion object
}
