/*
 * Fills a lazy grid with the profile screen's items in a fixed order: a header, two sections, an
 * optional edit section, themed content, two screen-content items and an optional default-profile
 * toggle. It is invoked with the grid scope, wraps each item's lambda in a composable block, and
 * adds the blocks one after another. Several items receive the same state objects rather than
 * their own copies. No state value is read here; the states are only handed on to the item
 * lambdas, and the call always ends by returning the unit value.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.obdadex.iptvstream.data.local.entity.ProfileEntity;

public final class ProfileScreenContent implements UnaryFunction {
  public final ProfileEntity profile;
  public final boolean isEditable;
  public final boolean isDefaultProfile;
  public final StringResources theme;
  public final ColorScheme2 viewModel;
  public final MutableState onSelect;
  public final MutableState onEdit;
  public final MutableState onDelete;
  public final MutableState onShare;
  public final MutableState onOpen;
  public final ActionCallback onToggle;
  public final MutableState onClose;

  public ProfileScreenContent(
    ProfileEntity profile,
    boolean isEditable,
    boolean isDefaultProfile,
    StringResources theme,
    ColorScheme2 viewModel,
    MutableState onSelect,
    MutableState onEdit,
    MutableState onDelete,
    MutableState onShare,
    MutableState onOpen,
    ActionCallback onToggle,
    MutableState onClose
  ) {
    this.profile = profile;
    this.isEditable = isEditable;
    this.isDefaultProfile = isDefaultProfile;
    this.theme = theme;
    this.viewModel = viewModel;
    this.onSelect = onSelect;
    this.onEdit = onEdit;
    this.onDelete = onDelete;
    this.onShare = onShare;
    this.onOpen = onOpen;
    this.onToggle = onToggle;
    this.onClose = onClose;
  }

  @Override
  public final Object invoke(Object o) {
    LazyGridScope lazyGridScope = (LazyGridScope) o;
    // Dereferencing the scope makes a null argument fail at once with a NullPointerException.
    lazyGridScope.getClass();
    StringResources theme = this.theme;
    ColorScheme2 session = viewModel;
    MutableState onPlay = onSelect;
    MutableState onTelemetry = onEdit;
    // The header takes the theme, the color scheme held in viewModel, and the onSelect and onEdit
    // states.
    ProfileHeaderLambda header = new ProfileHeaderLambda(theme, session, onPlay, onTelemetry);
    GridListBuilder.addItem(lazyGridScope, new ComposableLambdaImpl(933370785, true, header));
    MutableState onPlayerClose = onDelete;
    ProfileSectionLambda section = new ProfileSectionLambda(theme, onPlayerClose, (byte) 6);
    GridListBuilder.addItem(lazyGridScope, new ComposableLambdaImpl(-747738472, true, section));
    MutableState onBringToFront = onShare;
    MutableState onCancelClose = onOpen;
    ProfileToggleLambda toggle = new ProfileToggleLambda(theme, onBringToFront, onCancelClose, (byte) 0);
    GridListBuilder.addItem(lazyGridScope, new ComposableLambdaImpl(-201345831, true, toggle));
    // The edit section is added only when a profile exists and isEditable is true; it reuses
    // onOpen, the same state the toggle above receives.
    if (profile != null && isEditable) {
      ProfileSectionLambda editSection = new ProfileSectionLambda(theme, onCancelClose, (byte) 7);
      GridListBuilder.addItem(lazyGridScope, new ComposableLambdaImpl(1703183804, true, editSection));
    }
    ProfileThemedLambda themed = new ProfileThemedLambda(theme, (byte) 7);
    GridListBuilder.addItem(lazyGridScope, new ComposableLambdaImpl(345046810, true, themed));
    MutableState onHide = onEdit;
    MutableState onRetry = onSelect;
    // onEdit and onSelect are passed again here, in the opposite order from the header, so both
    // items share those two states.
    ScreenContentLambda screenContentLambda = new ScreenContentLambda(onHide, onRetry, (byte) 12);
    GridListBuilder.addItem(lazyGridScope, new ComposableLambdaImpl(891439451, true, screenContentLambda));
    ActionCallback onItemClick = onToggle;
    ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(onItemClick, theme, (byte) 13);
    GridListBuilder.addItem(lazyGridScope, new ComposableLambdaImpl(1437832092, true, screenContentLambda2));
    // The last item is added only for the default profile, and it pairs onClose with onSelect.
    if (isDefaultProfile) {
      GridListBuilder.addItem(lazyGridScope,
          new ComposableLambdaImpl(308197875, true, new ProfileToggleLambda(theme, onClose, onRetry, (byte) 1)));
    }
    Unit unit = Unit.INSTANCE;
    return unit;
  }
}
