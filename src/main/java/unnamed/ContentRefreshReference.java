/*
 * Written from its callers (ContentScreen kinds 0 and 1: the grid header's refresh button): the references
 * ContentBrowseViewModel::refreshSelectedCategory (kind 4) and HomeContentViewModel::refreshSelectedCategory
 * (kind 6).
 */
package unnamed;

import kotlin.Unit;

public final class ContentRefreshReference extends FunctionReferenceBase implements NoArgFunction {
    public final byte kind;

    public ContentRefreshReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            ((ContentBrowseViewModel) getBoundReceiver()).refreshSelectedCategory();
        } else {
            ((HomeContentViewModel) getBoundReceiver()).refreshSelectedCategory();
        }
        return Unit.INSTANCE;
    }
}
