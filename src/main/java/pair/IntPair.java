package pair;

/**
 * Pair of ints
 */
public final class IntPair {
    /** The first element of this <code>Pair</code> */
    public final int first;

    /** The second element of this <code>Pair</code> */
    public final int second;

    /**
     * Both fields are final, so a pair never changes after it is built.
     */
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /** As a card number gap: the digit index the gap stands before. */
    public int getDigitIndex() { return first; }

    /** As a card number gap: the gap's position in the formatted text. */
    public int getSpaceIndex() { return second; }
}
