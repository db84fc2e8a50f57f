/*
 * The enclosing class builder that TagBuilder's constructor takes and ignores. TagBuilder copies
 * kotlin-reflect's FunctionEnhancementBuilder, whose outer SignatureEnhancementBuilder.ClassEnhancementBuilder
 * is private to kotlin-reflect, so the copy names this holder instead; it has no members.
 */
package unnamed;

public final class TagContext {
}
