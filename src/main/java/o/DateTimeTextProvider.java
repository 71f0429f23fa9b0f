/*
 * Stores the arguments for EntryContent.render and replays them each time invoke is called with a
 * ComposeState and an Integer. The stored changedFlags get their lowest bit forced on and are
 * remapped before the call. defaultFlags is passed through unchanged. invoke ignores the Integer
 * argument and always returns UnitResult.INSTANCE.
 */
package o;

public final class DateTimeTextProvider implements TwoArgFunction {
    private String firstText;
    private String secondText;
    private int number;
    private String thirdText;
    private boolean flag;
    private EntryCallback callback;
    private UiModifier modifier;
    private int changedFlags;
    private int defaultFlags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        String firstText = this.firstText;
        String secondText = this.secondText;
        int number = this.number;
        String thirdText = this.thirdText;
        boolean flag = this.flag;
        EntryCallback callback = this.callback;
        UiModifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        ComposeState state = (ComposeState) p1;
        Integer num = (Integer) p2;
        int changed = changedFlags | 1;
        // lowBits picks bit 1 and highBits picks bit 2 of each 3-bit group. Each group then
        // becomes bit0 unchanged, bit1 = bit1 OR bit2, and bit2 = bit1 AND bit2. A group of binary
        // 100 becomes 010, and 110 stays 110.
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // Remaps the changed-state bits before handing them to the nested content
        EntryContent.render(firstText, secondText, number, thirdText, flag, callback, modifier, state,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
        return UnitResult.INSTANCE;
    }

    public DateTimeTextProvider(String firstText, String secondText, int number, String thirdText, boolean flag, EntryCallback callback, UiModifier modifier, int changedFlags, int defaultFlags) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.number = number;
        this.thirdText = thirdText;
        this.flag = flag;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
