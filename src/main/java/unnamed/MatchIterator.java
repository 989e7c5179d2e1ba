/*
 * Splits a RangeSequence's input into IntRange pieces lazily. Each stretch before a match from
 * getNextMatch becomes one range, and whatever follows the last match, or the limit, becomes the
 * final range. hasNext and next share a three-valued state, so computeNext runs once per item, and
 * next clears the item so that the following call searches again.
 */
package unnamed;

import java.util.Iterator;

public final class MatchIterator implements Iterator, MappedMarker {
    public final RangeSequence sequence;
    /**
     * -1 means no item has been computed yet, 1 means nextItem is ready, and 0 means the input is
     * finished.
     */
    public int state = -1;
    public IntRange nextItem;
    public int currentStartIndex;
    public int nextSearchIndex;
    /**
     * Counts searches only while limit is positive. With limit 2 the first call searches and the
     * second emits the tail, so at most two ranges come out.
     */
    public int counter;

    public MatchIterator(RangeSequence sequence) {
        this.sequence = sequence;
        int start = RangeUtils.coerceIn(0, 0, sequence.input.length());
        this.currentStartIndex = start;
        this.nextSearchIndex = start;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            XmlPartFactory.throwNoSuchElement();
            return null;
        }
        IntRange intRange = this.nextItem;
        this.nextItem = null;
        this.state = -1;
        return intRange;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void computeNext() {
        RangeSequence rangeSequence = this.sequence;
        CharSequence input = rangeSequence.input;
        int i = this.nextSearchIndex;
        // A negative search index is set right after the final range is emitted, so the call after
        // it ends the iteration.
        if (i < 0) {
            this.state = 0;
            this.nextItem = null;
            return;
        }
        int limit = rangeSequence.limit;
        if ((limit > 0 && ++this.counter >= limit) || i > input.length()) {
            // Limit reached or input exhausted: the rest of the input is the last range
            IntRange intRange = new IntRange(this.currentStartIndex, input.length() - 1, 1);
            this.nextItem = intRange;
            this.nextSearchIndex = -1;
        } else {
            Pair match = (Pair) rangeSequence.getNextMatch.invoke(input, Integer.valueOf(this.nextSearchIndex));
            if (match == null) {
                IntRange intRange2 = new IntRange(this.currentStartIndex, input.length() - 1, 1);
                this.nextItem = intRange2;
                this.nextSearchIndex = -1;
            } else {
                int index = ((Number) match.first).intValue();
                int length = ((Number) match.second).intValue();
                this.nextItem = RangeUtils.until(this.currentStartIndex, index);
                // Example: for input "a,b" with a match at 1 of length 1, this yields
                // RangeUtils.until(0, 1) and resumes at 2. The next call finds no match and emits
                // 2 to 2.
                this.currentStartIndex = index + length;
                // An empty match must still advance the search position
                this.nextSearchIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }
}
