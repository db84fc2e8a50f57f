/*
 * Composable lambda that lays out one row holding an icon, an 8-unit spacer and a text label, with
 * icon and text chosen by a type byte. The three branches emit the same node sequence and differ
 * only in icon vector, label string and whether the text gets an emphasized weight. Each branch
 * skips its group when the composer reports nothing to recompose; otherwise it creates or reuses a
 * row node and sets its measure policy, locals, key hash and modifier before emitting children.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements SuspendFunction2 {
  /**
   * 0 selects the badge icon with the header label, 1 the alert icon and label, and any other
   * value the hint icon and label.
   */
  public final byte type;
  /**
   * Color passed to every icon; the text is not tinted by it.
   */
  public final long tint;
  public final StringResources strings;

  public ComposeContentFunction(byte type, long tint, StringResources strings) {
    this.type = type;
    this.tint = tint;
    this.strings = strings;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    byte type = this.type;
    Unit unit = Unit.INSTANCE;
    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
    Modifier empty = ModifierFactory.EMPTY;
    StringResources strings = this.strings;
    switch (type) {
      case 0: {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low bit, and whether the low two bits differ from 2, go to shouldExecute; when it
        // returns false the previous output is kept via skipToGroupEnd and no children are
        // emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          // Children are placed from the start and centered vertically.
          MeasurePolicy measurePolicy = BoxFactory.measurePolicy(arrangement, Theme.centerVertically, composer, 48);
          int key1 = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          Modifier modifier = FlowAwaiter.materializeModifier(composer, empty);
          NodeFactory factory = ComposeNodeKeys.constructor;
          // Inserting means this is the first composition at this position, so a new node comes
          // from the constructor factory; otherwise the existing node is reused and only its
          // values are updated.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          MathUtil.setNodeValue(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
          MathUtil.setNodeValue(ComposeNodeKeys.setLocalMap, composer, localMap);
          Function2 keySetter = ComposeNodeKeys.setCompositeKeyHash;
          // The compound key hash is written on first insertion or when the remembered value no
          // longer matches, so it is not rewritten on every recomposition.
          if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), key1)) {
            ErrorFactory.applyCompoundKey(key1, composer, key1, keySetter);
          }
          MathUtil.setNodeValue(ComposeNodeKeys.setModifier, composer, modifier);
          // Children are emitted inside the open node; end(true) closes it and must pair with
          // startReusableNode, or the composer's group stack goes out of step.
          IconRenderer.icon(BadgeIcon.vector(), null, null, this.tint, composer, 48, 4);
          Spacers.spacer(composer, SizeModifierFactory.width(empty, 8.0F));
          // Only this label passes an emphasized font weight; the alert and hint labels use the
          // default weight.
          BasicText.text(strings.headerLabel, null, 0L, 0L, null, FontWeightValue.emphasized, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
              131038);
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        // Every branch returns the unit singleton, since the lambda produces UI rather than a
        // value.
        return unit;
      }
      case 1: {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          MeasurePolicy measurePolicy = BoxFactory.measurePolicy(arrangement, Theme.centerVertically, composer, 48);
          int key1 = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          Modifier modifier = FlowAwaiter.materializeModifier(composer, empty);
          NodeFactory factory = ComposeNodeKeys.constructor;
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          MathUtil.setNodeValue(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
          MathUtil.setNodeValue(ComposeNodeKeys.setLocalMap, composer, localMap);
          Function2 keySetter = ComposeNodeKeys.setCompositeKeyHash;
          if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), key1)) {
            ErrorFactory.applyCompoundKey(key1, composer, key1, keySetter);
          }
          MathUtil.setNodeValue(ComposeNodeKeys.setModifier, composer, modifier);
          IconRenderer.icon(AlertIcon.vector(), null, null, this.tint, composer, 48, 4);
          Spacers.spacer(composer, SizeModifierFactory.width(empty, 8.0F));
          BasicText.text(strings.alertLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          MeasurePolicy measurePolicy = BoxFactory.measurePolicy(arrangement, Theme.centerVertically, composer, 48);
          int key1 = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          Modifier modifier = FlowAwaiter.materializeModifier(composer, empty);
          NodeFactory factory = ComposeNodeKeys.constructor;
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          MathUtil.setNodeValue(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
          MathUtil.setNodeValue(ComposeNodeKeys.setLocalMap, composer, localMap);
          Function2 keySetter = ComposeNodeKeys.setCompositeKeyHash;
          if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), key1)) {
            ErrorFactory.applyCompoundKey(key1, composer, key1, keySetter);
          }
          MathUtil.setNodeValue(ComposeNodeKeys.setModifier, composer, modifier);
          IconRenderer.icon(HintIcon.vector(), null, null, this.tint, composer, 48, 4);
          Spacers.spacer(composer, SizeModifierFactory.width(empty, 8.0F));
          BasicText.text(strings.hintLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
