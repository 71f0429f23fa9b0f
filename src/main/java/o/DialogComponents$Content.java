/*
 * Singleton callback that builds a fixed claim dialog inside a 350 by 550 box. The box's node is
 * created or reused through the context's group and slot calls. It then assembles a ClaimCompanion
 * from an accident title, body text, a formatted annotated string, a report button and the default
 * result. This is passed to ClaimNone.show with a close handler that does nothing. Both handlers
 * are kept in context slots, so later calls reuse the same instances.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

final class DialogComponents$Content implements Function2 {
    public static final DialogComponents$Content INSTANCE;

    static {
        DialogComponents$Content content = new DialogComponents$Content();
        INSTANCE = content;
    }

    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        // This is the same skip test as the close button: change bits of 2 plus shouldSkip reuse
        // the earlier output.
        if ((((Number) obj2).intValue() & 3) == 2 && composeContext.shouldSkip()) {
            composeContext.skipCurrentGroup();
        } else {
            Modifier size = ModifierFactory.size((Modifier) Modifier.DEFAULT, Dimension.of(350.0f), Dimension.of(550.0f));
            Layouts.Placement placement = Layouts.placement;
            Modifier align = LayoutModifiers.align(size, ((Layouts.Placement) null).alignment(), BoxScopes.scope());
            Positions.Defaults defaults = Positions.defaults;
            Slot slot = Remember.remember(Positions.Defaults.key(), false);
            // The key is read before startGroup so that it can be compared with the stored slot
            // further down.
            int currentKey = composeContext.getCurrentKey();
            Token token = composeContext.getToken();
            composeContext.startGroup(439770924);
            Modifier cache = ModifierCache.cache(composeContext, align);
            composeContext.commitChanges();
            StateHolders.Holder holder = StateHolders.holder;
            Producer<StateHolders> createState = StateHolders.Holder.createState();
            // The node can only be built under this applier type; any other applier stops
            // composition with an IllegalStateException.
            if (!(composeContext.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composeContext.sync();
            // When inserting, the state factory is recorded so that a new node is created;
            // otherwise the existing node is kept and the group is skipped to its end.
            if (composeContext.getInserting()) {
                composeContext.recordUsage(createState);
            } else {
                composeContext.skipToGroupEnd();
            }
            StateHolders.Holder holder2 = StateHolders.holder;
            // The remembered slot, then the token, are pushed into the node through the holder's
            // setters before the key check and the modifier update.
            Updater.update(composeContext, slot, StateHolders.Holder.getInitial());
            StateHolders.Holder holder3 = StateHolders.holder;
            Updater.update(composeContext, token, StateHolders.Holder.getReset());
            StateHolders.Holder holder4 = StateHolders.holder;
            Function2 block = StateHolders.Holder.getBlock();
            // The block runs only when inserting or when the stored key differs from currentKey;
            // for example, a node stored at key 5 and reused at key 5 skips it, while reuse at key
            // 7 reruns it and stores 7.
            if (composeContext.getInserting() || !Checks.areEqual(composeContext.nextSlot(), Integer.valueOf(currentKey))) {
                composeContext.updateSlot(Integer.valueOf(currentKey));
                composeContext.recordValue(Integer.valueOf(currentKey), block);
            }
            StateHolders.Holder holder5 = StateHolders.holder;
            Updater.update(composeContext, cache, StateHolders.Holder.getModifier());
            Sentinel sentinel = (Sentinel) Sentinels.INSTANCE;

            // The single phrase is wrapped in a one-element list, and the formatter turns that
            // list into the annotated text for the dialog body.
            String[] urls = {"procedura guidata dell'App"};
            Checks.checkNotNull(urls, "");
            AnnotatedStrings.Builder builder = AnnotatedStrings.builder;
            Formatter formatter = (Formatter) ((AnnotatedStrings.Builder) null).formatter();
            Checks.checkNotNull(urls, "");
            List list = Arrays.asList(urls);
            Checks.checkExpressionNotNull(list, "");
            AnnotatedText text = (AnnotatedText) formatter.format((Collection) list);

            // Remembered no-op click handler for the button
            composeContext.startGroup(1442600596);
            // Empty marks a slot that was never written; only then is the handler built and
            // stored, so recompositions keep the same instance.
            Object r4 = composeContext.nextSlot();
            if (r4 == ComposeContext.Empty.get()) {
                // The click handler only checks that its action is non-null and returns Done.
                r4 = (Transform<ClaimCompanion.Action, Done>) action -> {
                    Checks.checkNotNull(action, "");
                    return Done.INSTANCE;
                };
                composeContext.updateSlot(r4);
            }
            Transform<ClaimCompanion.Action, Done> transform = (Transform<ClaimCompanion.Action, Done>) r4;
            composeContext.commitChanges();

            ClaimCompanion.Action.Button button = (ClaimCompanion.Action.Button) new ClaimCompanion.Action.ButtonImpl(
                    "Denuncia Sinistro",
                    transform);
            ClaimCompanion.Result result = ClaimNone.defaultResult();

            ClaimCompanion companion = new ClaimCompanion(
                    "In caso di incidente",
                    "Puoi utilizzare la procedura guidata per denunciare il sinistro.",
                    text,
                    button,
                    result);

            // Remembered no-op close handler
            composeContext.startGroup(1442603157);
            // This follows the same remember pattern as the click handler, with a producer that
            // just returns Done.
            Object r5 = composeContext.nextSlot();
            if (r5 == ComposeContext.Empty.get()) {
                r5 = (Producer<Done>) () -> Done.INSTANCE;
                composeContext.updateSlot(r5);
            }
            Producer onClose = (Producer) r5;
            composeContext.commitChanges();

            ClaimNone.show(companion, onClose, null, composeContext, 48, 4);

            composeContext.endGroup();
        }
        return Done.INSTANCE;
    }
}
