package o;

class ColorEffectToString
    implements getStagedSessionErrorCode {

    @Override
    public Object invoke(Object value) {
        // Anything other than an Item fails here with ClassCastException.
        Item item = (Item)value;
        getGroupOfPlatformPermission.extraCallback(item, "");
        return item.toString();
    }

    /**
     * Stateless, so one shared instance is enough.
     */
    public static final ColorEffectToString INSTANCE = new ColorEffectToString();

    public ColorEffectToString() {
    }
}
