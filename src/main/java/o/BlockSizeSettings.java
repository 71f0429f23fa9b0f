/*
 * Deprecated named format whose minimum and maximum block sizes stay at 25 and 48 and appear in
 * toString after the format name.
 */
package o;

@Deprecated
public class BlockSizeSettings extends NamedFormatBase {
	private int minBlockSize = 25;
	private int maxBlockSize = 48;

	public BlockSizeSettings() {
		this("Lucene40");
	}

	private BlockSizeSettings(String name) {
		super(name);
	}

	@Override
	public String toString() {
		return getName() + "(minBlockSize=" + minBlockSize + " maxBlockSize=" + maxBlockSize + ")";
	}
}
