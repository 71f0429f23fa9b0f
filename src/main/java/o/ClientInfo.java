/*
 * Abstract description of a client by its type and network info, built through the abstract
 * Builder, with subclasses supplying storage and construction.
 */
package o;

public abstract class ClientInfo {
	public static abstract class Builder {
		public Builder() {
			super();
		}

		public abstract ClientInfo build();

		public abstract Builder setClientType(ClientType clientType);

		public abstract Builder setNetworkInfo(NetworkInfo networkInfo);
	}

	public static enum ClientType {
		UNKNOWN(0),
		ANDROID_FIREBASE(23);

		/**
		 * Fixed numeric code per constant, for example 23 for ANDROID_FIREBASE and 0 for UNKNOWN.
		 */
		private final int value;

		private ClientType(int value) {
			this.value = value;
		}
	}

	public ClientInfo() {
		super();
	}

	public abstract ClientType getClientType();

	public abstract NetworkInfo getNetworkInfo();
}
