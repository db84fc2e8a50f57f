/*
 * Four modes whose ordinals 0 to 3 follow the declared order.
 */
package unnamed;

/**
 * Defines how content should handle overflow beyond its bounds.
 */
public enum OverflowMode {
  Visible,

  Clip,

  ExpandIndicator,

  ExpandOrCollapseIndicator;
}
