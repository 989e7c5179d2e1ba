/*
 * Wraps one of eight index-based operations on a custom XML run as a Function that takes an
 * Integer index. The operation code fixed at construction picks which getter or inserter apply
 * calls, so one class serves all eight array accessors.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunFunction implements Function {
	public final int operation;
	public final CTCustomXmlRunImpl run;

	public CustomXmlRunFunction(CTCustomXmlRunImpl cTCustomXmlRunImpl, int i) {
		this.operation = i;
		this.run = cTCustomXmlRunImpl;
	}

	@Override 
	public final Object apply(Object obj) {
		int i = this.operation;
		CTCustomXmlRunImpl customXmlRun = this.run;
		int i2 = ((Integer) obj).intValue();
		switch (i) {
			case 0:
				return customXmlRun.getOMathArray(i2);
			case 1:
				return customXmlRun.insertNewOMath(i2);
			case 2:
				return customXmlRun.getSubDocArray(i2);
			case 3:
				return customXmlRun.insertNewSubDoc(i2);
			case 4:
				return customXmlRun.getOMathParaArray(i2);
			case 5:
				return customXmlRun.insertNewOMathPara(i2);
			case 6:
				return customXmlRun.getMoveToRangeStartArray(i2);
			// Any code other than 0 to 6, including negative values, falls through to inserting a
			// move-to range start.
			default:
				return customXmlRun.insertNewMoveToRangeStart(i2);
		}
	}
}
