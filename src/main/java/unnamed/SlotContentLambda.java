/*
 * Written from its callers (DetailContentLambda, the first commit's movie and series cards): the icon of the series
 * card's action button on its poster (kind 8), drawn as the movie card's (IconContentLambda: material's Close as a
 * plain stand-in; no caller names the icon).
 */
package unnamed;

public final class SlotContentLambda extends IconContentLambda {
    public SlotContentLambda(StringResources resources, byte kind) {
        super(resources, kind);
    }
}
