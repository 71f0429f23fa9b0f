/*
 * Callbacks that receive validators and rules, an Info action, and image sources given as base64
 * or URL.
 */
package o;

public interface RuleListener {
    void addRule(Validator validator, int i, int i2, int i3);

    void addValidator(Validator validator);

    void setFromHtml(Action<Info> action);

    void setImageFromBase64(Bound bound, int i);

    void setImageFromURL(Bound bound, int i);
}
