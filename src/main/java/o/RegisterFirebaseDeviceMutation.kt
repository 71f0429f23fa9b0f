/*
 * Describes a GraphQL mutation for the current user whose document declares the single $token
 * variable. A client reads the id, document text and name from the three string overrides, writes
 * variables through RegisterFirebaseDeviceVariablesAdapter and parses replies with the Data
 * adapter. The reply nests Data, Me and RegisterFirebaseDevice, whose failure and success
 * fragments hold an error or a nullable flag. Equality and hashing of every class here follow its
 * fields.
 */
package o

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.p6e

class RegisterFirebaseDeviceMutation(
	val token: String
) : p6e<RegisterFirebaseDeviceMutation.Data> {

	/**
	 * Returns the fixed OPERATION_ID constant, which is the same for every token.
	 */
	override fun onActivityResized(): String {
		return OPERATION_ID
	}

	/**
	 * Rebuilds the same document string on each call; the token value is never inlined and is sent
	 * separately as the $token variable.
	 */
	override fun ICustomTabsCallback(): String {
		return queryDocument()
	}

	override fun onActivityLayout(): String {
		return OPERATION_NAME
	}

	/**
	 * Passes this so the variables adapter can read token and write it with the writer.
	 */
	override fun onActivityLayout(writer: dismiss, customScalarAdapters: p6c) {
		RegisterFirebaseDeviceVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
	}

	override fun extraCallbackWithResult(): o7<Data> {
		// Wraps DataAdapter through o4d.extraCallback; because of generic erasure, the cast to
		// o7<Data> is not checked at runtime.
		return o4d.extraCallback(RegisterFirebaseDeviceResponseAdapter.DataAdapter) as o7<Data>
	}

	companion object {
		const val OPERATION_ID = "ddc91c12ff696cd012c473d14577f78424e63b4baeced12538b34bd1e7b99787"

		const val OPERATION_NAME = "registerFirebaseDevice"

		fun queryDocument(): String {
			// The dollar signs are escaped so that Kotlin keeps $token literal instead of
			// interpolating it; __typename tells which inline fragment matched.
			return "mutation registerFirebaseDevice(\$token: String!) { me { registerFirebaseDevice(firebaseToken: \$token) { __typename ... on RegisterFirebaseDeviceResponseFailure { error } ... on RegisterFirebaseDeviceResponseSuccess { success } } } }"
		}
	}

	/**
	 * Root of the reply; a null me hashes to 0 and equals only another null me.
	 */
	class Data(
		val me: Me?
	) : p6e.onActivityLayout {
		override fun toString(): String {
			return "Data(me=" + this.me + ")"
		}

		override fun hashCode(): Int {
			val value = this.me
			return if (value == null) 0 else value.hashCode()
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Data) {
				return false
			}
			if (this.me != other.me) {
				return false
			}
			return true
		}
	}

	class Me(
		val registerFirebaseDevice: RegisterFirebaseDevice?
	) {
		override fun toString(): String {
			return "Me(registerFirebaseDevice=" + this.registerFirebaseDevice + ")"
		}

		override fun hashCode(): Int {
			val value = this.registerFirebaseDevice
			return if (value == null) 0 else value.hashCode()
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Me) {
				return false
			}
			if (this.registerFirebaseDevice != other.registerFirebaseDevice) {
				return false
			}
			return true
		}
	}

	/**
	 * typename holds the raw __typename value; either fragment field may be null.
	 */
	class RegisterFirebaseDevice(
		val typename: String,
		val onFailure: OnFailure?,
		val onSuccess: OnSuccess?
	) {
		override fun toString(): String {
			return "RegisterFirebaseDevice(__typename=" + this.typename + ", onRegisterFirebaseDeviceResponseFailure=" + this.onFailure + ", onRegisterFirebaseDeviceResponseSuccess=" + this.onSuccess + ")"
		}

		override fun hashCode(): Int {
			val i = this.typename.hashCode()
			val failure = this.onFailure
			// Folds three fields with multiplier 31: with a typename hash of 1 and both fragments
			// null, the result is (1*31+0)*31+0 = 961.
			val i2 = (i * 31 + (failure?.hashCode() ?: 0)) * 31
			val success = this.onSuccess
			return i2 + (success?.hashCode() ?: 0)
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is RegisterFirebaseDevice) {
				return false
			}
			if (this.typename != other.typename) {
				return false
			}
			if (this.onFailure != other.onFailure) {
				return false
			}
			if (this.onSuccess != other.onSuccess) {
				return false
			}
			return true
		}
	}

	class OnFailure(
		val error: FirebaseDeviceError
	) {
		override fun toString(): String {
			return "OnRegisterFirebaseDeviceResponseFailure(error=" + this.error + ")"
		}

		/**
		 * error is non-null, so it is hashed without a null check.
		 */
		override fun hashCode(): Int {
			return this.error.hashCode()
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is OnFailure) {
				return false
			}
			if (this.error != other.error) {
				return false
			}
			return true
		}
	}

	class OnSuccess(
		val success: Boolean?
	) {
		override fun toString(): String {
			return "OnRegisterFirebaseDeviceResponseSuccess(success=" + this.success + ")"
		}

		override fun hashCode(): Int {
			val value = this.success
			return if (value == null) 0 else value.hashCode()
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is OnSuccess) {
				return false
			}
			if (this.success != other.success) {
				return false
			}
			return true
		}
	}

	override fun toString(): String {
		return "createPostponeInstallPolicy(extraCallbackWithResult=" + this.token + ")"
	}

	/**
	 * Equality and hash use token alone, so two mutations with the same token are interchangeable
	 * as map keys.
	 */
	override fun hashCode(): Int {
		return this.token.hashCode()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is RegisterFirebaseDeviceMutation) {
			return false
		}
		if (this.token != other.token) {
			return false
		}
		return true
	}
}
