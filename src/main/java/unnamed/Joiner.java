/*
 * Holds a separator and joins the items from an iterator into a StringBuilder, placing the
 * separator only between items. A mode byte decides what toString returns.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {

    public final byte mode;

    public final String separator;

    /**
     * This form always sets mode 0, so toString falls back to Object.toString(). The getClass()
     * call throws NullPointerException at once if separator is null.
     */
    public Joiner(String separator) {
        mode = (byte) 0;
        separator.getClass();
        this.separator = separator;
    }

    // Mode 1 prints only the separator, mode 2 prints it in angle brackets.
    @Override // java.lang.Object
    public String toString() {
        byte mode = this.mode;
        String separator = this.separator;
        switch (mode) {
            case 1:
                return separator;
            case 2:
                return dq1.q(new StringBuilder("<"), separator, '>');
            default:
                return super.toString();
        }
    }

    /**
     * Unlike the one-argument form, this form does not reject a null separator.
     */
    public Joiner(String separator, byte mode) {
        this.mode = mode;
        this.separator = separator;
    }

    /**
     * Appends the first item, then the separator followed by each later item. For example, a, b, c
     * with ", " gives "a, b, c", and an empty iterator appends nothing. A null item throws
     * NullPointerException and leaves any earlier items already appended.
     */
    public void appendAll(StringBuilder stringBuilder, Iterator it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                ((Appendable) stringBuilder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) stringBuilder).append(separator);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) stringBuilder).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // The Appendable interface declares IOException, so the catch is required. With a
            // StringBuilder as the target it is not expected to run.
            throw new AssertionError(e);
        }
    }
}
