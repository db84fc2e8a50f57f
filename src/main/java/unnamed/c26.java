/*
 * The subscriber type ContentBuilder.build takes last. No file calls a member on it, so it is a
 * bare marker type for now.
 */
package unnamed;

public interface c26 {
}
