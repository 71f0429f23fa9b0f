/*
 * Three alignment choices a child can take: left, middle or right.
 */
package o

enum class ChildAlignment {
    Left,
    Middle,
    Right
}
