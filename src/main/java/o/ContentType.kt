/*
 * Names the two payload kinds a message can carry.
 */
package o

enum class ContentType {
  Text, Binary
}
