/*
 * Written from its caller ContentItemRenderer (the content of a clickable ContentSlot): a programme (kind 9): its title and its channel's name. The kind tells
 * the call sites apart and changes nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgramContent implements Function2 {
    public final ProgramItem item;
    public final byte kind;

    public ProgramContent(ProgramItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ContentItemCards.lines(composer, item.getProgram().getTitle(), item.getChannel().getName());
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
