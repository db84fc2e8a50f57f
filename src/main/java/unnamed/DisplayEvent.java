/*
 * Member-less type written from its one user: ValueMapper's case 16 only casts its argument to it
 * and returns Unit (an empty callback). No file shows its members or what makes one.
 */
package unnamed;

public interface DisplayEvent {
}
