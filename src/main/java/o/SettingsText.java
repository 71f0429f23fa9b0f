package o;

public interface SettingsText {

    /**
     * Takes progress as a plain int; this interface enforces no range.
     */
    void onProgress(int progress);

    ValueSource<Integer> getValue();
}
