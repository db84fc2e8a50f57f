/*
 * Written from its caller ProfileScreenContent: R8's merged two-state items of the profile form grid.
 * - Kind 0 (onShare, onOpen; onOpen is the state the edit-only section kind 7 puts back to initials, the avatar):
 *   the remote avatar styles (AvatarRenderer.styleNames); a style is stored as "db:<style>:<seed>", seeded with the
 *   name the first state holds, as AvatarRenderer reads it.
 * - Kind 1 (onClose, onSelect; added only for a new profile): the kids switch over the first state, the flag the
 *   first commit's RefreshCollectionJob creates a profile with (ProfileRepository.createProfile turns parental
 *   control on for it); the second state is the name, which the switch's label names.
 */
package unnamed;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProfileToggleLambda implements Function3 {
    public static final String KIDS = "Kids profile";

    public final StringResources strings;
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public ProfileToggleLambda(StringResources strings, MutableState first, MutableState second, byte kind) {
        this.strings = strings;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            if (kind == 0) {
                String name = ((String) first.getValue()).trim();
                String seed = name.isEmpty() ? "profile" : name;
                RemoteDevicePage.buttonRow(rowScope -> {
                    LazyListScope row = (LazyListScope) rowScope;
                    for (Object entry : AvatarRenderer.styleNames) {
                        String style = (String) entry;
                        RemoteDevicePage.rowButton(row, style, true, () -> {
                            second.setValue("db:" + style + ":" + seed);
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                }, composer);
            } else {
                boolean kids = Boolean.TRUE.equals(first.getValue());
                String name = ((String) second.getValue()).trim();
                GuideRows.row(composer, NavigationUiValues.fillWidth(), 12f, () -> {
                    NavigationUi.text(name.isEmpty() ? KIDS : KIDS + ": " + name, 0L, composer);
                    // Switch(checked, onCheckedChange); defaults: modifier, thumbContent, enabled, colors, interactionSource
                    SwitchKt.Switch(kids, checked -> {
                        first.setValue(checked);
                        return Unit.INSTANCE;
                    }, null, null, false, null, null, composer, 0, 0x7C);
                });
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
