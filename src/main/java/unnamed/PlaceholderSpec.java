/*
 * Subtype of ItemSpec that adds no fields or methods of its own.
 */
package unnamed;

public final class PlaceholderSpec extends ItemSpec {}
