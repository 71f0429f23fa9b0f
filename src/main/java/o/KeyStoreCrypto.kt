/*
 * Encrypts and decrypts byte arrays with an asymmetric key pair held in a lazily loaded KeyStore,
 * as the ByteCipher implementation. encrypt and decrypt each decode a transformation name, get a
 * key through keyPair(), and pass the initialized Cipher to doCipher. keyPair() reads the entry
 * under a decoded alias, or generates a 2048-bit pair valid for 100 years. Encryption uses the
 * public key and decryption the private key, so data encrypted before an entry is deleted will not
 * decrypt with the replacement pair. Every algorithm, alias and subject name is built at run time
 * by the companion's decodeString into a one-element array.
 */
package o

import android.content.Context
import android.security.KeyPairGeneratorSpec
import java.lang.reflect.Method
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.security.auth.x500.X500Principal

internal class KeyStoreCrypto(private val context: Context) : ByteCipher {
    /**
     * The store is not loaded until the first key lookup or deletion. Kotlin's default lazy is
     * synchronized, so concurrent first calls load it only once.
     */
    private val keyStoreHolder: Lazy<KeyStore> = lazy { loadKeyStore() }

    private fun keyStore(): KeyStore = keyStoreHolder.value

    private fun loadKeyStore(): KeyStore {
        val type = arrayOfNulls<Any>(1)
        // decodeString always ends by storing a String in type[0], which the cast and intern()
        // rely on.
        decodeString(350173571, -87, -34, -848423665, -106, type)
        val keyStore = KeyStore.getInstance((type[0] as String).intern())

        // A null stream initializes the store with no file data and no password.
        keyStore.load(null)
        return keyStore
    }

    private fun createKeyPair(context: Context): KeyPair {
        val algorithm = arrayOfNulls<Any>(1)
        decodeString(350173588, -3, -32, -848423651, -118, algorithm)
        // The generator is bound to the store's own provider, so the pair comes from the same
        // provider that later serves getEntry in keyPair().
        val generator = KeyPairGenerator.getInstance((algorithm[0] as String).intern(), keyStore().provider)

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The certificate is valid from now until 100 years later; a pair made in year Y expires
        // in year Y+100.
        endDate.add(Calendar.YEAR, 100)

        val builder = KeyPairGeneratorSpec.Builder(context)
        val alias = arrayOfNulls<Any>(1)
        // doCipher and keyPair pass the same decode arguments, so generation, lookup and deletion
        // all use one alias.
        decodeString(350173605, -72, -32, -848423675, -110, alias)
        builder.setAlias((alias[0] as String).intern())
        builder.setKeySize(2048)
        val subject = arrayOfNulls<Any>(1)
        decodeString(350173573, -44, 13, -848423649, -107, subject)
        builder.setSubject(X500Principal((subject[0] as String).intern()))
        // Every generated certificate gets the same serial number, 10.
        builder.setSerialNumber(BigInteger.TEN)
        builder.setStartDate(startDate.time)
        builder.setEndDate(endDate.time)

        val spec = builder.build()

        generator.initialize(spec)
        return generator.generateKeyPair()
    }

    override fun encrypt(bytes: ByteArray): ByteArray {
        val transformation = arrayOfNulls<Any>(1)
        // decrypt passes identical arguments, so both directions use the same transformation
        // string.
        decodeString(350173588, 6, -77, -848423694, -101, transformation)
        val cipher = Cipher.getInstance((transformation[0] as String).intern())
        // publicKey() may generate and store a new pair if none exists yet, so the first call pays
        // for key generation.
        val key = publicKey() as Key

        cipher.init(Cipher.ENCRYPT_MODE, key)

        return doCipher(cipher, bytes)
    }

    override fun decrypt(bytes: ByteArray): ByteArray {
        val transformation = arrayOfNulls<Any>(1)
        decodeString(350173588, 6, -77, -848423694, -101, transformation)
        val cipher = Cipher.getInstance((transformation[0] as String).intern())
        // If the entry was removed after encryption, keyPair() makes a fresh pair whose private
        // key does not match the old ciphertext. doCipher then fails and deletes that entry too.
        val key = privateKey() as Key

        cipher.init(Cipher.DECRYPT_MODE, key)

        return doCipher(cipher, bytes)
    }

    // A failed operation removes the stored entry, so a new key pair gets generated on the next use.
    @Throws(KeyStoreException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    private fun doCipher(cipher: Cipher, bytes: ByteArray): ByteArray {
        return try {
            cipher.doFinal(bytes)
        }
        catch (e: Exception) {
            val keyStore = keyStore()
            val alias = arrayOfNulls<Any>(1)
            decodeString(350173605, -72, -32, -848423675, -110, alias)
            // If deleteEntry itself throws a KeyStoreException, that exception propagates in place
            // of e.
            keyStore.deleteEntry((alias[0] as String).intern())
            // The original exception is rethrown after the deletion, so a caller that retries
            // works with a new pair.
            throw e
        }
    }

    private fun publicKey(): PublicKey {
        val keyPair = keyPair()
        // The key is looked up again through keyPair() on each call; this object keeps no key in a
        // field.
        return keyPair.public
    }

    private fun privateKey(): PrivateKey {
        val keyPair = keyPair()
        return keyPair.private
    }

    // Uses the stored key pair if there is one, else generates a new pair.
    private fun keyPair(): KeyPair {
        val keyStore = keyStore()
        val alias = arrayOfNulls<Any>(1)
        decodeString(350173605, -72, -32, -848423675, -110, alias)
        // No protection parameter is passed. A missing alias yields null, which is not a
        // PrivateKeyEntry, so a new pair is generated.
        val entry = keyStore.getEntry((alias[0] as String).intern(), null)

        return if (entry is KeyStore.PrivateKeyEntry) {
            // A PrivateKeyEntry holds a certificate chain rather than a PublicKey, so the public
            // key is read from the certificate.
            KeyPair(entry.certificate.publicKey, entry.privateKey)
        } else {
            createKeyPair(context)
        }
    }

    companion object {

        /**
         * Keys and table entries are XORed with this mask and then narrowed to Int, Byte or Short
         * before use.
         */
        private const val XOR_MASK: Long = -0x6E5EC83879C916D6L

        /**
         * indexKey offsets table positions, lengthKey feeds both the length lookup and the length
         * adjustment, and charKey is passed on to the per-character routine.
         */
        private var indexKey: Int = -1264123356
        private var lengthKey: Int = -2043221677
        private var charKey: Int = 1830170516
        private var encodedBytes: ByteArray? = byteArrayOf(
            0x66, 0x7a, 0x7a, 0x79, 0x78, 0x4e, 0x4c, 0x0f, 0x49, 0x61, 0x60, 0x5e, 0x12, 0x6c, 0x6f, 0x77,
            0x1f, 0x1f, 0x7e, -11, -7, 0x4a, 0x47, -12, -5, -13, 0x4d, 0x41, -3, 0x56, -26, 0x5e,
            -128, -65, -11, -1, 0x5a, 0x5e, 0x5f, 0x5c, -29, -85, -116, 0x19, 0x36, -20, -8, 0x35,
            0x3e, -17, -6, -30, 0x34, 0x30, -28, -49, 0x04, -8, 0x2a, 0x2a, 0x2a, 0x2a, 0x2a
        )

        /**
         * While encodedBytes is non-null, both Short branches are skipped.
         */
        private var encodedShorts: ShortArray? = null

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(seed: Int, xorValue: Byte, addValue: Short, position: Int, lengthCode: Int, out: Array<Any?>) {
            val state = ViewStateItem()
            val builder = StringBuilder()
            // This call maps lengthCode and lengthKey to a length. A result of -1 means the length
            // is read from the table instead.
            var length = try {
                // Each method is cached under a fixed Int key, so resolveClass and getMethod run
                // only on the first miss.
                var method = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                if (method == null) {
                    method = (ContactCounterpartThankYouActivity.resolveClass(2482, 27, 0.toChar()) as Class<*>)
                        .getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
                }
                (method as Method).invoke(null, lengthCode, lengthKey) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap errors in InvocationTargetException; taking the cause
                // rethrows the exception raised inside the invoked method.
                throw e.cause ?: e
            }

            val fromTable = length == -1
            if (fromTable) {
                var table = encodedBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        val value = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-1521641002)
                            if (method == null) {
                                method = (ContactCounterpartThankYouActivity.resolveClass(258, 30, 26707.toChar()) as Class<*>)
                                    .getMethod("D", Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(-1521641002, method)
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                    table = decoded
                }
                // The table byte at the returned index is XORed with the mask and added to the
                // unmasked lengthKey. The sum is narrowed back to a byte, so the length falls in
                // -128..127.
                length = if (table != null) {
                    val tableIndex = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.resolveClass(2482, 27, 0.toChar()) as Class<*>)
                                .getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
                        }
                        (method as Method).invoke(null, position, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((encodedBytes!![tableIndex].toLong() xor XOR_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![position + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort() +
                        (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // A zero or negative length skips decoding, so out[0] gets an empty string.
            if (length > 0) {
                // Characters are read backwards, so decoding starts from the last entry. The start
                // is position + length - 2, plus the unmasked indexKey k, plus 1 when the length
                // came from the table. For example, position 0 and length 5 taken from the table
                // give k + 4.
                state.index = position + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() + (if (fromTable) 1 else 0)
                // state.current is appended to the returned builder as the first character, and it
                // seeds the chain of later characters.
                val appended = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-179246529)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.resolveClass(2665, 30, 0.toChar()) as Class<*>)
                            .getMethod("H", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-179246529, method)
                    }
                    (method as Method).invoke(null, state, seed, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current

                var table = encodedBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = (table[i].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = table != null

                state.count = 1
                // Each further character is the previous character's code plus the masked entry
                // offset by addValue, narrowed, then XORed with xorValue. For example, a previous
                // 'a' (97) plus a step of 3 gives 'd'. With length 5, the loop reads four entries,
                // from state.index down to state.index - 3.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + addValue).toByte().toInt() xor xorValue.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addValue).toShort().toInt() xor xorValue.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is written here on every call that returns normally.
            out[0] = builder.toString()
        }
    }
}
