/*
 * Defines two prebuilt composable contents that preview policy alerts: one shows reward messages
 * with highlighted text, the other shows a suspended-cover warning. Each content body runs the
 * same steps: build a padded layout policy and modifier, open or reuse a layout node on the
 * composer, write the policy, recompose scope and measured modifier into it, emit two alerts, and
 * close the node. The two bodies differ only in group key, message factory, drawable and texts.
 * Both functions are created once at class load and handed out through static getters.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class PolicyAlerts {
    /**
     * Shared singleton; both content fields and getters are static, so callers can reach them
     * without this instance.
     */
    public static final PolicyAlerts INSTANCE = new PolicyAlerts();
    /**
     * Built once through ComposableLambdas.composableLambda under group key 453795184; the object
     * passed in is the body that runs on each composition.
     */
    private static TwoArgFunction<Composer, Integer, Unit> activeAlertContent = (TwoArgFunction) ComposableLambdas.composableLambda(453795184, false, new TwoArgFunction<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer num) {
            // The boxed overload unwraps the Integer, which throws NullPointerException if num is
            // null, then returns Unit.INSTANCE.
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // The body runs unless the low two bits of changed equal 2 while the composer is
            // skipping; for example changed = 6 gives 6 & 3 = 2, so a skipping composer skips the
            // group, while changed = 0 always composes.
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                ContentScope contentScope = ContentScope.INSTANCE;
                ContentScope.Padding padding = ContentScope.padding(Dp.dp(10.0F));
                Modifier companion = (Modifier) Modifier.companion;
                Alignment.Vertical vertical = Alignment.centerVertically;
                // Aligns the companion modifier vertically with a start arrangement, then pads it
                // by 5 dp; this modifier is measured below.
                Modifier padded = Paddings.padding(Modifiers.align(companion, ((Alignment.Vertical) null).align(), Arrangement.start()), Dp.dp(5.0F));
                Composables.Holder holder = Composables.holder;
                Composables.Placement placement = Composables.Holder.getField_Lambda();
                // Derives the layout policy from the 10 dp padding and the holder's placement; it
                // is written into the node later.
                LayoutPolicy layoutPolicy = Subcomposer.subcompose((ContentScope.Spacing) padding, placement, composer, 6);
                // The current key and recompose scope are captured before the group opens; the key
                // drives the remembered-value check, and the scope is stored in the node.
                int key = composer.currentKey();
                final RecomposeScope recomposeScope = composer.currentRecomposeScope();
                // Group start and end must stay paired around the measure call so the slot table
                // stays balanced.
                composer.startGroup(439770924);
                final Modifier measure = Measurements.measure(composer, padded);
                composer.endGroup();
                SlotTable.Tables tables = SlotTable.slots;
                Function0<SlotTable> constructor = SlotTable.Tables.updateBundle();
                // The applier is checked before any node is created; a foreign applier type ends
                // composition with IllegalStateException.
                if (!(composer.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer.validateNodeExpected();
                // On first insertion a new node is built with the SlotTable constructor; otherwise
                // the composer is moved to the end of the existing group instead.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.skipToGroupEnd();
                }
                SlotTable.Tables tables1 = SlotTable.slots;
                // The node's properties are written in a fixed order: layout policy via root,
                // recompose scope via inserter, then the measured modifier via reset.
                Emitter.set(composer, layoutPolicy, SlotTable.Tables.root());
                SlotTable.Tables tables2 = SlotTable.slots;
                Emitter.set(composer, recomposeScope, SlotTable.Tables.inserter());
                SlotTable.Tables tables3 = SlotTable.slots;
                final TwoArgFunction bundleParser = SlotTable.Tables.update();
                // The key and the update function are stored only when inserting or when
                // Changes.changed returns false for the current key.
                if (composer.getInserting() || !Changes.changed(composer.getChanged(), Integer.valueOf(key))) {
                    composer.updateValue(Integer.valueOf(key));
                    composer.updateRememberedValue(Integer.valueOf(key), bundleParser);
                }
                SlotTable.Tables tables4 = SlotTable.slots;
                Emitter.set(composer, measure, SlotTable.Tables.reset());
                Palette palette = (Palette) Colors.INSTANCE;
                MessageStyles.Companion companion2 = MessageStyles.Companion;
                // Highlighted fragments of the body text; they are wrapped by Arrays.asList as a
                // fixed-size list view and added to an empty icon list, which is passed to the
                // message as its icon argument.
                String[] highlights = {"AA123BB", "€ 50 di sconto"};
                Changes.checkParameter(highlights, "");
                Icons.Provider provider = Icons.provider;
                IconList iconList = (IconList) ((Icons.Provider) null).emptyIcons();
                Changes.checkParameter(highlights, "");
                List list = Arrays.asList(highlights);
                Changes.checkValue(list, "");
                // First alert: titled reward message using the medal drawable.
                Alerts.show(((MessageStyles.Companion) null).message("Zefiro ti premia", "Acquista questo preventivo e il veicolo AA123BB riceverà € 50 di sconto sul rinnovo", (Icon) iconList.addAll((Collection) list), it.prima.R.drawable.ic_medal, 0L, null, 0L, composer, 112), null, composer, 0, 2);
                MessageStyles.Companion companion3 = MessageStyles.Companion;
                String[] highlights2 = {"AA123BB", "€ 50 di sconto"};
                Changes.checkParameter(highlights2, "");
                Icons.Provider provider2 = Icons.provider;
                IconList iconList2 = (IconList) ((Icons.Provider) null).emptyIcons();
                Changes.checkParameter(highlights2, "");
                List list2 = Arrays.asList(highlights2);
                Changes.checkValue(list2, "");
                // Second alert repeats the same body and highlights with a null title, giving an
                // untitled variant.
                Alerts.show(((MessageStyles.Companion) null).message(null, "Acquista questo preventivo e il veicolo AA123BB riceverà € 50 di sconto sul rinnovo", (Icon) iconList2.addAll((Collection) list2), it.prima.R.drawable.ic_medal, 0L, null, 0L, composer, 112), null, composer, 0, 2);
                // Closes the node that was created or reused above, after both alerts are emitted
                // inside it.
                composer.endNode();
            } else {
                // Nothing changed and the composer is skipping, so the stored group is reused as
                // is.
                composer.skipCurrentGroup();
            }
        }
    });
    /**
     * Same layout and node steps as the active content, under group key -1660601285; only the
     * emitted alerts differ.
     */
    private static TwoArgFunction<Composer, Integer, Unit> inactiveAlertContent = (TwoArgFunction) ComposableLambdas.composableLambda(-1660601285, false, new TwoArgFunction<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, final int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                ContentScope contentScope = ContentScope.INSTANCE;
                ContentScope.Padding padding = ContentScope.padding(Dp.dp(10.0F));
                Modifier companion = (Modifier) Modifier.companion;
                Alignment.Vertical vertical = Alignment.centerVertically;
                Modifier padded = Paddings.padding(Modifiers.align(companion, ((Alignment.Vertical) null).align(), Arrangement.start()), Dp.dp(5.0F));
                Composables.Holder holder = Composables.holder;
                Composables.Placement placement = Composables.Holder.getField_Lambda();
                LayoutPolicy layoutPolicy = Subcomposer.subcompose((ContentScope.Spacing) padding, placement, composer, 6);
                int key = composer.currentKey();
                final RecomposeScope recomposeScope = composer.currentRecomposeScope();
                composer.startGroup(439770924);
                final Modifier measure = Measurements.measure(composer, padded);
                composer.endGroup();
                SlotTable.Tables tables = SlotTable.slots;
                Function0<SlotTable> constructor = SlotTable.Tables.updateBundle();
                if (!(composer.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer.validateNodeExpected();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.skipToGroupEnd();
                }
                SlotTable.Tables tables1 = SlotTable.slots;
                Emitter.set(composer, layoutPolicy, SlotTable.Tables.root());
                SlotTable.Tables tables2 = SlotTable.slots;
                Emitter.set(composer, recomposeScope, SlotTable.Tables.inserter());
                SlotTable.Tables tables3 = SlotTable.slots;
                final TwoArgFunction bundleParser = SlotTable.Tables.update();
                if (composer.getInserting() || !Changes.changed(composer.getChanged(), Integer.valueOf(key))) {
                    composer.updateValue(Integer.valueOf(key));
                    composer.updateRememberedValue(Integer.valueOf(key), bundleParser);
                }
                SlotTable.Tables tables4 = SlotTable.slots;
                Emitter.set(composer, measure, SlotTable.Tables.reset());
                Palette palette = (Palette) Colors.INSTANCE;
                MessageStyles.Companion companion2 = MessageStyles.Companion;
                Icons.Provider provider = Icons.provider;
                // Warning alert built with the alert factory and the alert drawable; it gets an
                // empty icon list, so no text is highlighted.
                Alerts.show(((MessageStyles.Companion) null).alert("La polizza non è attiva!", "Finché la copertura è sospesa, non puoi circolare o lasciare il veicolo in strada.", (Icon) (IconList) ((Icons.Provider) null).emptyIcons(), it.prima.R.drawable.ic_alert, 0L, null, 0L, composer, 112), null, composer, 0, 2);
                MessageStyles.Companion companion3 = MessageStyles.Companion;
                Icons.Provider provider2 = Icons.provider;
                // Untitled copy of the same warning, matching the titled and untitled pair of the
                // active content.
                Alerts.show(((MessageStyles.Companion) null).alert(null, "Finché la copertura è sospesa, non puoi circolare o lasciare il veicolo in strada.", (Icon) (IconList) ((Icons.Provider) null).emptyIcons(), it.prima.R.drawable.ic_alert, 0L, null, 0L, composer, 112), null, composer, 0, 2);
                composer.endNode();
            } else {
                composer.skipCurrentGroup();
            }
        }
    });

    /**
     * Returns the shared suspended-cover content; every call yields the same instance.
     */
    public static TwoArgFunction<Composer, Integer, Unit> getInactiveAlertContent() {
        return inactiveAlertContent;
    }

    /**
     * Returns the shared reward content; every call yields the same instance.
     */
    public static TwoArgFunction<Composer, Integer, Unit> getActiveAlertContent() {
        return activeAlertContent;
    }
}
