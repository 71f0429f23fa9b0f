/*
 * A cancellation exception that carries the job it concerns and only does costly work when
 * DebugMode.enabled is set. Outside debug mode it records no stack frames and createCopy returns
 * null. Equality and hashing combine the message, the job and the cause.
 */
package shared;

import java.util.concurrent.CancellationException;

public final class CancelledJobException extends CancellationException implements CopyableError {
	/**
	 * Transient, so the job is not serialized and is null in a deserialized copy.
	 */
	private transient JobHandle job;

	@Override // shared.CopyableError
	public final Throwable createCopy() {
		CancelledJobException copy;
		// With debug mode off no copy is made and callers receive null.
		if (DebugMode.enabled) {
			String message = getMessage();
			NullChecks.checkIsNotNull((Object) message);
			// The copy keeps this exception's message and job and records this exception as its
			// cause.
			copy = new CancelledJobException(message, this, this.job);
		} else {
			copy = null;
		}
		return copy;
	}

	public CancelledJobException(String message, Throwable cause, JobHandle job) {
		super(message);
		this.job = job;
		if (cause != null) {
			initCause(cause);
		}
	}

	@Override // java.lang.Throwable
	public final Throwable fillInStackTrace() {
		if (DebugMode.enabled) {
			return super.fillInStackTrace();
		}
		// Skips walking the stack and leaves an empty trace, so outside debug mode getStackTrace
		// yields zero elements.
		setStackTrace(new StackTraceElement[0]);
		return this;
	}

	@Override // java.lang.Throwable
	public final String toString() {
		return super.toString() + "; job=" + ((Object) this.job);
	}

	@Override // java.lang.Object
	public final boolean equals(Object obj) {
		if (obj != this) {
			if (obj instanceof CancelledJobException) {
				CancelledJobException other = (CancelledJobException) obj;
				if (!NullChecks.areEqual((Object) other.getMessage(), (Object) getMessage()) || !NullChecks.areEqual(other.job, this.job) || !NullChecks.areEqual(other.getCause(), getCause())) {
					return false;
				}
				return true;
			}
			return false;
		}
		return true;
	}

	@Override // java.lang.Object
	public final int hashCode() {
		String message = getMessage();
		NullChecks.checkIsNotNull((Object) message);
		// Standard 31-based combination, with a null job or null cause contributing 0.
		int hashCode = (message.hashCode() * 31) + (this.job != null ? this.job.hashCode() : 0);
		Throwable cause = getCause();
		return hashCode * 31 + (cause != null ? cause.hashCode() : 0);
	}
}
