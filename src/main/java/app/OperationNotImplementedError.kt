/*
 * Error signalling an operation that has no implementation.
 */
package app

class OperationNotImplementedError(message: String = "An operation is not implemented.") : Error(message)
