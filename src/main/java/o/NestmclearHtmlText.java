/*
 * Subclass that hands a NestmclearIsBlur to its GestureKtDragKtDslCompanion superclass and adds
 * nothing.
 */
package o;

public class NestmclearHtmlText extends GestureKtDragKtDslCompanion<NestmclearIsBlur> {
    public NestmclearHtmlText(NestmclearIsBlur nestmclearIsBlur) {
        super(nestmclearIsBlur);
    }
}
