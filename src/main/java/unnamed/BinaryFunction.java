/*
 * Written from its callers (ContentScreen: the LaunchedEffect blocks and the credits' suspend references): a
 * two-argument function, the form of a suspend block (scope or argument, Continuation); a Lambda2, so the credits
 * section (DetailHelpers.renderCredits) takes it.
 */
package unnamed;

public interface BinaryFunction extends Lambda2 {
}
