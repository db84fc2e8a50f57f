/*
 * Written from its caller (SwitchFunction kind 4 prints it as "[b, c)"): a half-open range of ints, start b and end
 * c. No file constructs that kind; the field types are a guess from the text it prints.
 */
package unnamed;

public final class rh4 {
    public final int b;
    public final int c;

    public rh4(int b, int c) {
        this.b = b;
        this.c = c;
    }
}
