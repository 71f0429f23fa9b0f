/*
 * Immutable pair of flags, hasCard and hasPan, with toString, equality and hashing over both.
 */
package o;

public final class SavedFrameType {
	private final boolean hasCard;
	private final boolean hasPan;

	public SavedFrameType(boolean hasCard, boolean hasPan) {
		super();
		this.hasCard = hasCard;
		this.hasPan = hasPan;
	}

	@Override
	public String toString() {
		return "SavedFrameType(hasCard=" + this.hasCard + ", hasPan=" + this.hasPan + ')';
	}

	@Override
	public int hashCode() {
		// Each flag maps to 1 or 0 and the hash is card*31+pan, so the four combinations give 0,
		// 1, 31 and 32, all distinct.
		int panHash = 1;
		int cardHash = this.hasCard ? 1 : 0;
		if(!this.hasPan) {
			panHash = 0;
		}

		return cardHash * 0x1F + panHash;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		if(!(other instanceof SavedFrameType)) {
			return false;
		}

		// Both flags must match; the first difference returns false.
		if(this.hasCard != (((SavedFrameType)other)).hasCard) {
			return false;
		}

		if(this.hasPan != (((SavedFrameType)other)).hasPan) {
			return false;
		}

		return true;
	}
}
