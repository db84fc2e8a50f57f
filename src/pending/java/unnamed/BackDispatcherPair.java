/*
 * Pairs a navigation event hub with a back-press dispatcher and rejects construction when both are
 * null, so either one may be missing but not both.
 */
package unnamed;

/**
 * A container for a navigation event dispatcher and an on-back-pressed dispatcher.
 *
 * The caller must provide at least one dispatcher. The other can be null.
 */
public final class BackDispatcherPair {
  public final NavigationEventHub navigationEventDispatcher;
  public final BackPressDispatcher onBackPressedDispatcher;

  public BackDispatcherPair(
    NavigationEventHub navigationEventDispatcher,
    BackPressDispatcher onBackPressedDispatcher
  ) {
    this.navigationEventDispatcher = navigationEventDispatcher;
    this.onBackPressedDispatcher = onBackPressedDispatcher;
    // Either dispatcher alone passes this check; only the case where both are null reaches the
    // failure call.
    boolean hasDispatcher = navigationEventDispatcher != null || onBackPressedDispatcher != null;
    if (!hasDispatcher) {
      Checks.failArgument(
        "At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
      throw null;
    }
  }
}
