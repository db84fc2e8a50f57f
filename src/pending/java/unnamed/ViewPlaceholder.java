/*
 * Final subclass of AppHelpers that adds no members of its own.
 */
package unnamed;

public final class ViewPlaceholder extends AppHelpers {
}
