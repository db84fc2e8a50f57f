/*
 * Two-argument composable lambda that draws one title text with gi6.b and always returns rw6.a.
 * The constructor's argument order picks the kind: resources then profile gives kind 0, and
 * profile then resources gives kind 1.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.local.entity.ProfileEntity;

import java.util.Arrays;
import androidx.compose.runtime.Composer;

public final class ProfileLambda implements s02 {
    public final byte kind;
    public final ProfileEntity profile;
    public final StringResources resources;

    public ProfileLambda(StringResources resources, ProfileEntity profiles) {
        this.kind = 0;
        this.resources = resources;
        this.profile = profiles;
    }

    @Override // unnamed.s02
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                // When V rejects the change flags, drawing is skipped with Y(). Otherwise the
                // profile's name is formatted into profileNameFormat, so this kind needs a
                // non-null profile.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    gi6.b(String.format(this.resources.profileNameFormat, Arrays.copyOf(new Object[]{this.profile.getName()}, 1)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ProfileEntity profileEntity = this.profile;
                    // A present profile gets editProfileTitle and a null one gets addProfileTitle.
                    String title = profileEntity != null ? this.resources.editProfileTitle : this.resources.addProfileTitle;
                    gi6.b(title, null, 0L, 0L, null, nx1.w, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }

    public ProfileLambda(ProfileEntity profile, StringResources resources) {
        this.kind = 1;
        this.profile = profile;
        this.resources = resources;
    }
}
