/*
 * Carries the arguments of one of three composable calls and replays the call when invoked with a
 * composer and flags. Each constructor fixes kind: 0 draws an inline promo row, 1 a price label
 * and 2 a conversion list. The unit and payload fields hold different types per kind: a String and
 * an action for kinds 0 and 1, a callback and a list for kind 2. invoke casts them to match.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class PromoLabelLambda implements SuspendFunction {
	public final int kind;
	public final String label;
	public final double value;
	public final Object unit;
	public final Object payload;
	public final boolean showTooltip;

	/**
	 * For kind 0, a true showTooltip hides the trailing action button, and unit holds the text
	 * appended after the amount.
	 */
	public PromoLabelLambda(boolean z, ExportTask exportTask, String str, double d, String str2) {
		this.kind = 0;
		this.showTooltip = z;
		this.payload = exportTask;
		this.label = str;
		this.value = d;
		this.unit = str2;
	}

	public PromoLabelLambda(String str, double d, String str2, ExportTask exportTask, boolean z, int i2) {
		this.kind = 1;
		this.label = str;
		this.value = d;
		this.unit = str2;
		this.payload = exportTask;
		this.showTooltip = z;
	}

	/**
	 * For kind 2 the list goes into payload and the callback into unit, the reverse of the slots
	 * the other kinds use for their action and text.
	 */
	public PromoLabelLambda(List list, double d, String str, boolean z, Callback callback, int i2) {
		this.kind = 2;
		this.payload = list;
		this.value = d;
		this.label = str;
		this.showTooltip = z;
		this.unit = callback;
	}

	@Override 
	public final Object invoke(Object obj, Object obj2) {
		int i = this.kind;
		UnitValue unitValue3 = UnitValue.INSTANCE;
		// Both fields are read as Object and cast inside each case, so a field holding the wrong
		// type for its kind throws ClassCastException.
		Object obj3 = this.unit;
		Object obj4 = this.payload;
		switch (i) {
			case 0:
				boolean isClient = this.showTooltip;
				ExportTask exportTask = (ExportTask) obj4;
				String promoLabel2 = (String) obj3;
				Composer composer = (Composer) obj;
				int i3 = ((Integer) obj2).intValue();
				// The row is skipped only when the low flag bits equal 2 and the composer allows
				// skipping.
				if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
					BaseModifier baseModifier = BaseModifier.INSTANCE;
					// The outer row spans the full width with padding 12. spaceBetween pushes the
					// icon and text group to the start and the button to the end.
					Modifier rowModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 12.0f);
					VerticalAlignment verticalAlignment = Alignment.centerVertically;
					RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.spaceBetween, verticalAlignment, composer, 54);
					int compare = Long.hashCode(composer.compoundKeyHash);
					LocalValueMap localMap = composer.currentLocalMap();
					Modifier modifierValue = SpacerModifiers.materialize(composer, rowModifier);
					ColumnDefaults.COMPANION.getClass();
					FontFamilyHolder blocktype = TextStyleKeys.nodeFactory;
					// A node is created while inserting and reused on recomposition, then updated
					// by the setters that follow.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(blocktype);
					} else {
						composer.useNode();
					}

					ParamKey key7 = TextStyleKeys.setMeasurePolicy;
					ParamSetter.set(key7, composer, rowPolicy);
					ParamKey key8 = TextStyleKeys.setLocalMap;
					ParamSetter.set(key8, composer, localMap);
					Integer modifierTo = compare;
					ParamKey key9 = TextStyleKeys.setKeyHash;
					ParamSetter.set(key9, composer, modifierTo);
					TextStyle2 compositionType3 = TextStyleKeys.keyHashUpdate;
					ParamSetter.apply(composer, compositionType3);
					ParamKey key10 = TextStyleKeys.setModifier;
					ParamSetter.set(key10, composer, modifierValue);
					// The inner row spaces the icon and the text column by 12, centred vertically.
					RowPolicy innerRowPolicy = RowLayout.rowPolicy(new SpacedArrangement(12.0f, true, new CoroutineChecksKt(10)), verticalAlignment, composer, 54);
					int compare3 = Long.hashCode(composer.compoundKeyHash);
					LocalValueMap localMap2 = composer.currentLocalMap();
					Modifier innerModifier = SpacerModifiers.materialize(composer, baseModifier);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(blocktype);
					} else {
						composer.useNode();
					}

					ParamSetter.set(key7, composer, innerRowPolicy);
					ParamSetter.set(key8, composer, localMap2);
					CellFormatter.applyKeyHash(compare3, composer, key9, composer, compositionType3);
					ParamSetter.set(key10, composer, innerModifier);
					VectorIcon icon = IconSet.labelIcon();
					IconView.render(icon, null, null, ((ColorPalette) composer.consume(PaletteLocal.current)).accentColor, composer, 48, 4);
					ColumnPolicy textColumnPolicy = RememberHelper.columnPolicy(Arrangements.top, Alignment.start, composer, 0);
					int hashCode2 = Long.hashCode(composer.compoundKeyHash);
					LocalValueMap localMap3 = composer.currentLocalMap();
					Modifier modifier4 = SpacerModifiers.materialize(composer, baseModifier);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(blocktype);
					} else {
						composer.useNode();
					}

					ParamSetter.set(key7, composer, textColumnPolicy);
					ParamSetter.set(key8, composer, localMap3);
					CellFormatter.applyKeyHash(hashCode2, composer, key9, composer, compositionType3);
					ParamSetter.set(key10, composer, modifier4);
					TextAppearance titleStyle = ((TypographySet) composer.consume(LocalThemeConfig.current)).body;
					TextLabel.render(this.label, null, 0L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
					double amount = this.value;
					// Trace: 2.0 casts to 2 and prints "2". 2.5 formats as "2.50", loses its zero
					// and prints "2.5". 3.004 formats as "3.00", becomes "3." and then "3".
					long wholeAmount = (long) amount;
					// Whole numbers are shown without decimals, others with trailing zeros trimmed
					String str4 = amount == (double) wholeAmount ? String.valueOf(wholeAmount) : StringHelper.trimEnd(StringHelper.trimEnd(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1)), '0'), '.');
					// For label "A", value 2.5 and unit "x", the caption reads "A = 2.5 x".
					String str5 = this.label + " = " + str4 + " " + promoLabel2;
					TextAppearance captionStyle = ((TypographySet) composer.consume(LocalThemeConfig.current)).caption;
					long captionColor = ((ColorPalette) composer.consume(PaletteLocal.current)).mutedColor;
					TextLabel.render(str5, null, captionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
					// These two ends close the text column and then the inner row, in reverse
					// order of opening.
					composer.end(true);
					composer.end(true);
					// The action button is drawn only when showTooltip is false; otherwise an
					// empty group keeps the slot layout stable.
					if (!isClient) {
						composer.startReplaceGroup(704231239);
						ActionButton.render(exportTask, null, false, null, null, ActionButtonContent.icon, composer, 1572864, 62);
						composer.end(false);
					} else {
						composer.startReplaceGroup(704512812);
						composer.end(false);
					}

					// Closes the outer row opened at the top of this case.
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			case 1:
				String originalPrice2 = (String) obj3;
				ExportTask stepButtons = (ExportTask) obj4;
				Composer composer2 = (Composer) obj;
				((Integer) obj2).getClass();
				// The flag argument is only null-checked; PriceLabel always receives flags derived
				// from the fixed 1.
				int flags2 = ComposeFlags.updateChangedFlags(1);
				ProductUnitComposablesKt.PriceLabel(this.label, this.value, originalPrice2, stepButtons, this.showTooltip, composer2, flags2);
				break;
			default:
				List list9 = (List) obj4;
				Callback callback = (Callback) obj3;
				Composer composer3 = (Composer) obj;
				((Integer) obj2).getClass();
				// The flags are likewise fixed, derived from 24577 regardless of the flag
				// argument.
				int flags3 = ComposeFlags.updateChangedFlags(24577);
				ProductFormScreenKt.conversionList(list9, this.value, this.label, this.showTooltip, callback, composer3, flags3);
				break;
		}
		return unitValue3;
	}
}
