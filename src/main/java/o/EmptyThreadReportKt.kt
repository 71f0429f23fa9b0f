/*
 * Reads an entire input stream as UTF-8 text with all line breaks dropped.
 */
package o

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

object EmptyThreadReportKtKt {
    /** Reads the stream as UTF-8 and joins its lines without separators. */
    @JvmStatic
    @Throws(IOException::class)
    fun readJoinedLines(inputStream: InputStream): String =
        BufferedReader(InputStreamReader(inputStream, Charset.forName("UTF-8"))).use { reader ->
            val builder = StringBuilder()
            // `readLine` strips the terminators, so "a\nb\n" yields "ab", and an empty stream
            // yields an empty string. `use` closes the reader, and with it the stream, even when
            // reading throws.
            while (true) {
                val line = reader.readLine() ?: break
                builder.append(line)
            }
            builder.toString()
        }
}
