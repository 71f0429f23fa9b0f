/*
 * Adapts a four-argument call into ContentRenderer.render. It first completes the change flags for
 * the stack and move scopes, then skips the render when nothing changed and the composer allows
 * it.
 */
package o;

final class ScopedContent implements Function4 {
    public static final ScopedContent INSTANCE = new ScopedContent();

    ScopedContent() {
    }

    @Override // o.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        StackScope stackScope = (StackScope) obj;
        MoveScope moveScope = (MoveScope) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // Mark each scope as changed or unchanged unless the caller already did
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(stackScope) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(moveScope) ? 32 : 16;
        }
        // 146 is 128 plus the unchanged marks 2 and 16. Caller flags of 128 with both scopes
        // unchanged give 146 and skip, while caller flags of 0 give only 18 and render.
        if ((intValue & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Masking with 126 keeps only the values 2 through 64, so flags of 146 reach render as
            // 18.
            ContentRenderer.render(stackScope, moveScope, composer, intValue & 126, 0);
        }
        return Unit.INSTANCE;
    }
}
