/*
 * Joins setAntiAlias, isFilterBitmap and setFakeBoldText into one type and adds one method that
 * returns an isUnderlineText.
 */
package o;

public interface setStrikeThruText extends setAntiAlias, isFilterBitmap, setFakeBoldText
{
    isUnderlineText onMessageChannelReady();
}
