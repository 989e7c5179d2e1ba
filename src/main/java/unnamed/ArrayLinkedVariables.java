/*
 * Stores a sparse row of coefficients keyed by variable id as a singly linked list spread over
 * three parallel arrays: variables holds the ids, values holds the coefficients, and nextIndices
 * holds the slot of the following entry, or -1 at the end. Every traversal starts at head and
 * follows nextIndices for at most count steps, so list order and slot order are separate. A new
 * entry is linked in after the last visited entry with a smaller id, which keeps the entries in
 * ascending id order. tail and full track where the next free slot lies, and the arrays double
 * when none is left. Each insertion or removal also updates the variable's usageInRowCount and its
 * row membership through addToRow and removeFromRow.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayLinkedVariables implements ArrayRowVariables {
    public final ArrayRow row;
    public final SolverCache cache;
    /**
     * Number of linked entries; every walk uses it as an upper bound on its steps.
     */
    public int count = 0;
    /**
     * Current length of the three arrays, starting at 8 and doubled whenever no free slot is
     * found.
     */
    public int capacity = 8;
    /**
     * Ids indexed by slot, not by list position; remove writes -1 into a freed slot so later
     * insertions can find it.
     */
    public int[] variables = new int[this.capacity];
    /**
     * For each slot, the slot of the next entry in list order, or -1 for the last entry.
     */
    public int[] nextIndices = new int[this.capacity];
    public float[] values = new float[this.capacity];
    /**
     * Slot of the first entry, or -1 when the list is empty; the add methods and remove test for
     * -1 before walking.
     */
    public int head = -1;
    /**
     * Before the arrays fill up, tail is the highest slot handed out in sequence, so tail + 1 is
     * the next fresh slot; once full, it holds the slot most recently freed by a removal.
     */
    public int tail = -1;
    /**
     * Set once tail reaches the end of the arrays; from then on, free slots come from tail or from
     * a scan for -1.
     */
    public boolean full = false;

    public ArrayLinkedVariables(ArrayRow row, SolverCache cache) {
        this.row = row;
        this.cache = cache;
    }

    /**
     * Adds value to the variable's existing coefficient, or inserts a new entry. A sum inside
     * (-0.001, 0.001) is snapped to 0 and the entry is unlinked. For example, 0.5 plus -0.4995
     * gives 0.0005, which becomes 0. newVariable decides whether the row is detached from the
     * variable when that happens.
     */
    @Override
    public void add(SolverVariable variable, float value, boolean newVariable) {
        // values this close to zero are ignored
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        // With no entries every slot is free, so the first entry always takes slot 0, whatever it
        // held before.
        if (this.head == -1) {
            // empty list
            this.head = 0;
            this.values[head] = value;
            this.variables[head] = variable.id;
            this.nextIndices[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(this.row);
            this.count++;
            // After clear, tail is -1, so this moves it to 0, the slot just used.
            if (!full) {
                this.tail++;
            }
            if (tail >= variables.length) {
                full = true;
                this.tail = variables.length - 1;
            }
            return;
        }
        int current = head;
        int previous = -1;
        // The walk looks for the id and moves previous only past smaller ids, so when the id is
        // absent previous ends at the entry the new one must follow.
        for (int i = 0; i < this.count; i++) {
            if (this.variables[current] == variable.id) {
                float newValue = values[current] + value;
                if (newValue > -0.001f && newValue < 0.001f) {
                    newValue = 0;
                }
                values[current] = newValue;
                if (newValue == 0) {
                    // the sum cancelled out, so the entry leaves the list
                    if (current == this.head) {
                        this.head = nextIndices[current];
                    } else {
                        nextIndices[previous] = nextIndices[current];
                    }
                    if (newVariable) {
                        variable.removeFromRow(this.row);
                    }
                    // While full, the freed slot becomes tail so that the next insertion can reuse
                    // it.
                    if (full) {
                        tail = current;
                    }
                    variable.usageInRowCount--;
                    this.count--;
                }
                return;
            }
            if (variables[current] < variable.id) {
                previous = current;
            }
            current = nextIndices[current];
            if (current == -1) {
                break;
            }
        }
        // Normally the next fresh slot comes just after tail.
        int availableIndice = tail + 1;
        if (full) {
            // once full, the tail points at the last freed slot
            availableIndice = tail;
            // If the tail slot still holds a live id it cannot be reused, so the index is pushed
            // out of range to force the scan or growth below.
            if (variables[tail] != -1) {
                availableIndice = variables.length;
            }
        }
        // The scan for a slot marked -1 runs only when fewer entries than slots exist.
        if (availableIndice >= variables.length && count < variables.length) {
            for (int i = 0; i < variables.length; i++) {
                if (variables[i] == -1) {
                    availableIndice = i;
                    break;
                }
            }
        }
        // Growth places the entry at the old length. Going from 8 to 16 slots puts it in slot 8
        // and sets tail to 7, so the tail++ below brings tail to 8.
        if (availableIndice >= variables.length) {
            availableIndice = variables.length;
            capacity *= 2;
            full = false;
            tail = availableIndice - 1;
            values = Arrays.copyOf(values, capacity);
            variables = Arrays.copyOf(variables, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variables[availableIndice] = variable.id;
        values[availableIndice] = value;

        // The entry is spliced in after previous. With ids 2 and 5 listed, inserting 4 gives 2 ->
        // 4 -> 5; inserting 1 leaves previous at -1, so 1 becomes the new head.
        if (previous != -1) {
            nextIndices[availableIndice] = nextIndices[previous];
            nextIndices[previous] = availableIndice;
        } else {
            nextIndices[availableIndice] = head;
            head = availableIndice;
        }
        variable.usageInRowCount++;
        variable.addToRow(this.row);
        this.count++;

        // tail only advances in sequence while not full; reaching the array end clamps it and
        // switches to free-slot reuse.
        if (!full) {
            tail++;
        }
        if (tail >= variables.length) {
            full = true;
            tail = variables.length - 1;
        }
    }
    /**
     * Sets the coefficient rather than summing it. Only an exact 0 removes the entry, with the row
     * detached; there is no near-zero threshold here.
     */
    @Override
    public void add(SolverVariable variable, float value) {
        if (value == 0) {
            remove(variable, true);
            return;
        }
        if (this.head == -1) {
            // empty list
            this.head = 0;
            this.values[head] = value;
            this.variables[head] = variable.id;
            this.nextIndices[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(this.row);
            this.count++;
            if (!full) {
                this.tail++;
            }
            if (tail >= variables.length) {
                full = true;
                this.tail = variables.length - 1;
            }
            return;
        }
        int current = head;
        int previous = -1;
        for (int i = 0; i < this.count; i++) {
            if (this.variables[current] == variable.id) {
                // An existing entry is overwritten in place, so its links, count and usage counter
                // stay unchanged.
                values[current] = value;
                return;
            }
            if (variables[current] < variable.id) {
                previous = current;
            }
            current = nextIndices[current];
            if (current == -1) {
                break;
            }
        }
        int availableIndice = tail + 1;
        if (full) {
            // once full, the tail points at the last freed slot
            availableIndice = tail;
            if (variables[tail] != -1) {
                availableIndice = variables.length;
            }
        }
        if (availableIndice >= variables.length && count < variables.length) {
            for (int i = 0; i < variables.length; i++) {
                if (variables[i] == -1) {
                    availableIndice = i;
                    break;
                }
            }
        }
        if (availableIndice >= variables.length) {
            availableIndice = variables.length;
            capacity *= 2;
            full = false;
            tail = availableIndice - 1;
            values = Arrays.copyOf(values, capacity);
            variables = Arrays.copyOf(variables, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variables[availableIndice] = variable.id;
        values[availableIndice] = value;

        if (previous != -1) {
            nextIndices[availableIndice] = nextIndices[previous];
            nextIndices[previous] = availableIndice;
        } else {
            nextIndices[availableIndice] = head;
            head = availableIndice;
        }
        variable.usageInRowCount++;
        variable.addToRow(this.row);
        this.count++;

        if (!full) {
            tail++;
        }
        // Also marks the row full when every slot holds an entry.
        if (count >= variables.length) {
            full = true;
        }
        if (tail >= variables.length) {
            full = true;
            tail = variables.length - 1;
        }
    }

    /**
     * Detaches the row from every listed variable, looking each one up by id in
     * cache.solverVariables, then resets the list pointers. The array contents stay in place and
     * are overwritten as slots are handed out again.
     */
    @Override
    public void clear() {
        int current = head;
        for (int i = 0; i < count; i++) {
            SolverVariable variable = ((SolverVariable[])cache.solverVariables)[(variables[current])];
            if (variable != null) {
                variable.removeFromRow(row);
            }
            current = nextIndices[current];
            if (current == -1) {
                break;
            }
        }
        head = -1;
        tail = -1;
        full = false;
        count = 0;
    }

    /**
     * Walks the list from head comparing ids; an empty list answers false at once.
     */
    @Override
    public boolean contains(SolverVariable variable) {
        if (this.head == -1) {
            return false;
        }
        int current = this.head;
        for (int i = 0; i < this.count; i++) {
            if (this.variables[current] == variable.id) {
                return true;
            }
            current = this.nextIndices[current];
            if (current == -1) {
                break;
            }
        }
        return false;
    }

    /**
     * Divides each coefficient in place; an amount of 0 follows float rules and yields infinity or
     * NaN.
     */
    @Override
    public void divideByAmount(float amount) {
        int current = this.head;
        for (int i = 0; i < this.count; i++) {
            this.values[current] /= amount;
            current = nextIndices[current];
            if (current == -1) {
                break;
            }
        }
    }

    /**
     * An absent variable returns 0, the same as a term with no coefficient.
     */
    @Override
    public float get(SolverVariable variable) {
        int current = this.head;
        for (int i = 0; i < this.count; i++) {
            if (this.variables[current] == variable.id) {
                return values[current];
            }
            current = nextIndices[current];
            if (current == -1) {
                break;
            }
        }
        return 0;
    }

    @Override
    public int getCurrentSize() {
        return this.count;
    }

    /**
     * index is a position in list order (ascending id), not an array slot; an out-of-range index
     * returns 0.
     */
    @Override
    public float getValueAt(int index) {
        int current = this.head;
        for (int j = 0; j < this.count; j++) {
            if (j == index) {
                return values[current];
            }
            current = nextIndices[current];
            if (current == -1) {
                break;
            }
        }
        return 0;
    }

    /**
     * Walks to the given list position and maps the stored id back to its object through the
     * cache; an out-of-range position returns null.
     */
    @Override
    public SolverVariable getVariable(int index) {
        int current = this.head;
        for (int i = 0; i < this.count; i++) {
            if (i == index) {
                return ((SolverVariable[])cache.solverVariables)[variables[current]];
            }
            current = nextIndices[current];
            if (current == -1) {
                break;
            }
        }
        return null;
    }

    /**
     * Negates every coefficient, which flips the sign of the whole row.
     */
    @Override
    public void invert() {
        int current = this.head;
        for (int i = 0; i < this.count; i++) {
            this.values[current] *= -1;
            current = nextIndices[current];
            if (current == -1) {
                break;
            }
        }
    }

    /**
     * Unlinks the entry and returns its coefficient, which is still readable in values; an absent
     * variable returns 0. handle decides whether the row is detached from the variable.
     */
    @Override
    public float remove(SolverVariable variable, boolean handle) {
        if (this.head == -1) {
            return 0;
        }
        int current = this.head;
        int previous = -1;
        for (int i = 0; i < this.count; i++) {
            if (this.variables[current] == variable.id) {
                if (current == this.head) {
                    this.head = nextIndices[current];
                } else {
                    nextIndices[previous] = nextIndices[current];
                }
                if (handle) {
                    variable.removeFromRow(this.row);
                }
                --variable.usageInRowCount;
                this.count--;
                // Marking the slot -1 lets the add methods pick it up through the tail check or
                // the free-slot scan.
                variables[current] = -1;
                if (full) {
                    tail = current;
                }
                return values[current];
            }
            previous = current;
            current = nextIndices[current];
            if (current == -1) {
                break;
            }
        }
        return 0;
    }

    /**
     * Substitution: if this row holds 3 for x and x's row holds y = 2 and z = -1, x is removed and
     * 6 is added to y and -3 to z. Sums that cancel drop out through the threshold add. Returns
     * the coefficient x had here.
     */
    @Override
    public float remove(ArrayRow variables, boolean update) {
        // replaces the row's variable by the row's own terms, scaled by its coefficient here
        float value = get(variables.variable);
        remove(variables.variable, update);
        ArrayRowVariables definition = variables.variables;
        int count = definition.getCurrentSize();
        for (int i = 0; i < count; i++) {
            SolverVariable nextVariable = definition.getVariable(i);
            float nextValue = definition.get(nextVariable);
            float newValue = value * nextValue;
            add(nextVariable, newValue, update);
        }
        return value;
    }

    /**
     * Renders each entry in list order as " -> value : variable", with no separator at the start.
     */
    @Override
    public String toString() {
        String result = "";
        int current = head;
        for (int i = 0; i < this.count; i++) {
            result += " -> ";
            result += values[current] + " : ";
            result += ((SolverVariable[])cache.solverVariables)[variables[current]];
            current = nextIndices[current];
            if (current == -1) {
                break;
            }
        }
        return result;
    }
}
