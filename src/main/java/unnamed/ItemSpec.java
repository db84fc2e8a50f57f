/*
 * Base item spec, written from its one user: PlaceholderSpec extends it without adding anything.
 * No caller uses any member of its own, so it declares none.
 */
package unnamed;

public class ItemSpec {
}
