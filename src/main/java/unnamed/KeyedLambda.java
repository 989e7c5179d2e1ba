/*
 * Holds the arguments of a deferred composable call and replays them when invoked with a composer.
 * Kind 0 draws a filter option and any other kind draws a unit option, each with the same scope,
 * key and two actions.
 */
package unnamed;

public final class KeyedLambda implements SuspendFunction {
	public final int kind;
	public final VectorIcon scope;
	public final long key;
	public final ExportTask onDismiss;
	public final ExportTask onClick;

	public KeyedLambda(VectorIcon scope, long j, ExportTask exportTask, ExportTask exportTask2, int i, int i2) {
		this.kind = i2;
		this.scope = scope;
		this.key = j;
		this.onDismiss = exportTask;
		this.onClick = exportTask2;
	}

	@Override 
	public final Object invoke(Object obj, Object obj2) {
		int kind = this.kind;
		UnitValue unitValue = UnitValue.INSTANCE;
		switch (kind) {
			case 0:
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				int d = ComposeFlags.updateChangedFlags(25015);
				SearchFilterSectionKt.filterOption(this.scope, this.key, this.onDismiss, this.onClick, composer, d);
				return unitValue;
			default:
				Composer composer2 = (Composer) obj;
				((Integer) obj2).getClass();
				int d2 = ComposeFlags.updateChangedFlags(25015);
				UnitSelectionSectionKt.unitOption(this.scope, this.key, this.onDismiss, this.onClick, composer2, d2);
				return unitValue;
		}
	}
}
