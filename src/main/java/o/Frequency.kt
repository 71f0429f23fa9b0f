/*
 * Names three rates, each carrying an interval in milliseconds (500, 2000, 5000).
 */
package o

enum class Frequency(val millis: Long) {
    FREQUENT(500),
    AVERAGE(2000),
    RARE(5000)
}
