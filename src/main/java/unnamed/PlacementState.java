/*
 * Three placement states: placed in the lookahead pass, placed in the approach pass, or not
 * placed.
 */
package unnamed;

public enum PlacementState {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced
}
