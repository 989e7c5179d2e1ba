/*
 * Resumption frame for DebtReportRunner.g, with fields for the debt list, its iterator, the
 * current debt, two totals, a text builder, a date format and an index. w stores the result, sets
 * the sign bit of stateFlags and re-enters g with null and zero arguments plus this frame.
 */
package unnamed;

import unnamed.runtime.cl2;
import android.content.Context;

import id.selberel.bengkel.data.entity.CustomerDebt;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

public final class DebtReportState extends el2 {
    public int stateFlags;

    public Object result;

    public Context context;

    public List debts;

    public double totalAmount;

    public double remainingAmount;

    public Iterator items;

    public CustomerDebt debt;

    public StringBuilder builder;

    public SimpleDateFormat dateFormat;

    public int index;

    public DebtReportState(cl2 cl) {
        super(cl);
    }

    @Override
    public final Object w(Object $result) {
        this.result = $result;
        this.stateFlags |= Integer.MIN_VALUE;
        return DebtReportRunner.g(null, null, null, null, 0.0d, this);
    }
}
