/*
 * Declares an empty class with no members or behaviour.
 */
package o

class WorkEnqueueHelper
