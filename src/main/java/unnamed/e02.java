/*
 * Kotlin's Function1 under the name the decompiled code uses (a UnaryFunction too: ContentScreen kind 1 takes
 * ListKt's e02 as its item callback).
 */
package unnamed;


public interface e02 extends ClickCallback, SuspendFunction1, UnaryFunction {
}
