/*
 * Kotlin's Function1 under the name the decompiled code uses.
 */
package unnamed;


public interface e02 extends ClickCallback, SuspendFunction1 {
}
