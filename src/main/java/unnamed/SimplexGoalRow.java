/*
 * Keeps a goal row of variables that each carry nine strength values, and picks pivots from it.
 * updateFrom substitutes a row's defining variable: each variable of that row either has the
 * variable's strengths, scaled by its coefficient, added to its own, or, if it is new to the goal,
 * is set to them and appended; the constant grows likewise, and the substituted variable is
 * removed. findPivot returns the variable whose strengths compare lowest from index 8 downward.
 * helper is scratch state whose variable field updateFrom, findPivot and toString all overwrite.
 */
package unnamed;

import java.util.Arrays;

public final class SimplexGoalRow extends LinearRow {
    /**
     * Live variables occupy indices 0 to size-1; slots past size may still hold old references.
     */
    public EquationVariable[] elements;
    /**
     * Scratch array, reallocated at twice the length of elements whenever elements grows.
     */
    public EquationVariable[] sortBuffer;
    public int size;
    public GoalAccessor helper;

    public SimplexGoalRow(SolverCache solverCache) {
        super(solverCache);
    }

    @Override
    public final void updateFrom(LinearRow arrayRowCopy, boolean simplexTableauVariant) {
        // replace variable by its row
        EquationVariable goalVariable = arrayRowCopy.variable;
        // A row without a variable has nothing to substitute, so the goal is left unchanged.
        if (goalVariable == null) {
            return;
        }

        final float[] vars = goalVariable.strengths;
        final RowVariables variables = arrayRowCopy.variables;
        final int count = variables.count();
        for (int i = 0; i < count; i++) {
            final EquationVariable nextVariable = variables.variableAt(i);
            final float value = variables.valueAt(i);

            // update helper
            helper.variable = nextVariable;

            if (nextVariable.inGoal) {
                boolean epsilonEqualsZero = true;
                // Adds this variable's share of the substituted strengths, snapping entries below
                // 0.0001 in magnitude to 0; for example, 0.5 plus vars 1 times value -0.5 gives 0,
                // and if all nine end at 0 the variable is dropped through helper.row.
                for (int j = 0; j < 9; j++) {
                    helper.variable.strengths[j] += (vars[j] * value);
                    if (Math.abs(helper.variable.strengths[j]) < 0.0001f) {
                        helper.variable.strengths[j] = 0;
                    } else {
                        epsilonEqualsZero = false;
                    }
                }

                if (epsilonEqualsZero) {
                    helper.row.removeVariable(helper.variable);
                }
            } else {
                // Variables new to the goal get the scaled strengths outright; vars 2 with value
                // 0.00004 yields 0.00008, which is snapped to 0.
                for (int j = 0; j < 9; j++) {
                    if (vars[j] != 0) {
                        float newValue = vars[j] * value;
                        if (Math.abs(newValue) < 0.0001f) {
                            newValue = 0;
                        }
                        helper.variable.strengths[j] = newValue;
                    } else {
                        helper.variable.strengths[j] = 0;
                    }
                }
                addVariable(nextVariable);
            }

            // update constant
            this.constantValue += arrayRowCopy.constantValue * value;
        }

        // Removed after the loop so the substituted variable does not stay in the goal.
        removeVariable(goalVariable);
    }

    /**
     * Add a new variable
     */
    public final void addVariable(EquationVariable v) {
        // Capacity doubles when the array is full, and sortBuffer is reallocated at twice the new
        // length.
        if (size + 1 > elements.length) {
            EquationVariable[] newElements = Arrays.copyOf(elements, elements.length * 2);
            elements = newElements;
            sortBuffer = Arrays.copyOf(newElements, newElements.length * 2);
        }

        // add variable to array
        elements[size] = v;
        size++;

        boolean swap = size > 1 && elements[size - 1].id > v.id;
        if (swap) {
            for (int i = 0; i < size; i++) {
                sortBuffer[i] = elements[i];
            }
            Arrays.sort(sortBuffer, 0, size, new SortComparator(23));
            for (int i = 0; i < size; i++) {
                elements[i] = sortBuffer[i];
            }
        }

        // mark as in row
        v.inGoal = true;
        // inGoal is the flag updateFrom checks to choose between adding to and replacing
        // strengths.
        v.addToRow(this);
    }

    /**
     * remove a variable
     */
    public final void removeVariable(EquationVariable v) {
        // Identity search; a variable not in the goal is ignored, and removal shifts later entries
        // left so their order is kept.
        for (int i = 0; i < size; i++) {
            if (elements[i] == v) {
                for (int j = i; j < size - 1; j++) {
                    elements[j] = elements[j + 1];
                }
                size--;
                v.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final EquationVariable findPivot(boolean[] trashColumnsConsideration) {
        int lowerIndex = -1;
        for (int i = 0; i < size; i++) {
            EquationVariable current = elements[i];
            // Columns flagged true at the variable's id are skipped, so the array must cover every
            // id in the goal.
            if (trashColumnsConsideration[current.id]) {
                continue;
            }
            helper.variable = (current);

            // Until a candidate exists, a variable qualifies only if its highest-index nonzero
            // strength is negative; a positive one there, or all zeros, passes it over.
            if (lowerIndex == -1) {
                for (int j = 8; j >= 0; j--) {
                    float value = helper.variable.strengths[j];
                    if (value > 0) {
                        break;
                    }
                    if (value < 0) {
                        lowerIndex = i;
                        break;
                    }
                }
            } else {
                EquationVariable lowerVariable = elements[lowerIndex];
                // Later variables are compared with the current candidate from index 8 down, and
                // the first differing entry decides: -3 against -1 at index 8 makes the new
                // variable the candidate.
                for (int j = 8; j >= 0; j--) {
                    float lowerValue = lowerVariable.strengths[j];
                    float value = helper.variable.strengths[j];
                    if (value == lowerValue) {
                        continue;
                    }
                    if (value < lowerValue) {
                        lowerIndex = i;
                        break;
                    }
                    break;
                }
            }
        }
        // null means no variable in the goal qualified.
        if (lowerIndex == -1) {
            return null;
        }
        return elements[lowerIndex];
    }

    @Override
    public final String toString() {
        // Side effect: helper.variable ends up pointing at the last element.
        String result = " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < size; i++) {
            helper.variable = (elements[i]);
            result += helper + " ";
        }
        return result;
    }
}
