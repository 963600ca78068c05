/*
 * Mutable pair of ints whose public fields can be reassigned after construction.
 */
package app.state;

/**
 * 整数对
 */
public class IntPair {
    public int first;
    public int second;

    public IntPair(int i, int j) {
        this.first = i;
        this.second = j;
    }
}
