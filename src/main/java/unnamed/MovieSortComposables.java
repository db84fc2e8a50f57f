/*
 * Composable UI for browsing movies: a clickable movie card, a filter panel that gathers category,
 * genre, search, sort and list state from a browse view model, a sort chip and a sort-choice
 * dialog. Each function opens a restart group, computes change bits for its arguments, then either
 * draws or skips. On closing the group it registers a lambda that calls the function again with
 * the same arguments. The filter panel shows the sort dialog by reading a remembered boolean and
 * hands the model's callbacks down to the panel and the dialog.
 */
package unnamed;

import com.obdadex.iptvstream.domain.model.ContentSortOption;
import com.obdadex.iptvstream.domain.model.Movie;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.text.Regex;

public abstract class MovieSortComposables {
  /**
   * Matches any four-digit year from 1900 to 2099.
   */
  public static final Regex yearPattern = new Regex("(19\\d{2}|20\\d{2})");

  public static final void MovieCard(
    final Movie movie, final NoArgFunction onClick, final NoArgFunction onSecondaryAction,
    Composer composer, final int changed
  ) {
    movie.getClass();
    onClick.getClass();
    composer.startRestartGroup(878301190);
    // Each argument adds two bits on top of the caller's bits: the higher one when the composer
    // reports a change and the lower one when not. Movie uses 4 or 2, onClick 32 or 16, and
    // onSecondaryAction 256 or 128.
    int dirty = changed | (composer.changed(movie) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
        | (composer.changedInstance(onSecondaryAction) ? 256 : 128);
    // The mask 0x93 keeps bit 0 and the three unchanged bits; with changed of 0 and no argument
    // changed, dirty is 2|16|128 = 146, the comparison is false and the group may be skipped.
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      StringResources stringResources = ResourceResolver.current(composer);
      // (dirty >> 3) & 0xe moves onClick's bits into the first slot of the card call: a changed
      // onClick sets 32, which becomes 4.
      ComposeFacade.clickableCard(onClick, SizeModifiers.fillMaxWidth(ModifierFactory.EMPTY, 1.0F), null, null,
          ComposeUtils.rememberLambda(665017235,
              new MovieCardLambda(movie, onSecondaryAction, stringResources, (byte) 0), composer),
          composer, dirty >> 3 & 0xe | 0x6030, 12);
    } else {
      composer.skipToGroupEnd();
    }
    // A record is returned only when the group can be restarted; its block redraws the card with
    // the caller's original changed bits.
    ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
    if (scopeUpdateRecord != null) {
      scopeUpdateRecord.updateScope(new RecomposeLambda(movie, onClick, onSecondaryAction, changed, (byte) 13));
    }
  }

  /**
   * Movie-specific filter panel with category and genre filters and a sort menu.
   */
  public static final void SortFilterPanel(
    final Function1 onMovieSelect, ContentBrowseViewModel viewModel, Composer composer, final int changed
  ) {
    onMovieSelect.getClass();
    composer.startRestartGroup(44032635);
    // 0x10 is always set for the view model, so the skip test below depends only on bit 0 and
    // onMovieSelect: with changed 0 and the same callback, dirty is 2|16 = 18 and the body may be
    // skipped.
    int dirty = changed | (composer.changedInstance(onMovieSelect) ? 4 : 2) | 0x10;
    ContentBrowseViewModel usedViewModel;
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      composer.startDefaults();
      ContentBrowseViewModel model;
      // When the caller's bit 0 says defaults were already supplied and they are still valid, the
      // passed model is kept; otherwise one is obtained through the current view-model store
      // owner.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        model = viewModel;
      } else {
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner viewModelStoreOwner = mj3.a(composer);
        // Without an owner no model can be obtained, so the function stops here.
        if (viewModelStoreOwner == null) {
          Checks.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        ViewModelProvider.Factory factory = CreationExtrasHelper.q(viewModelStoreOwner, composer);
        composer.startReplaceableGroup(1729797275);
        // Owners that offer default creation extras pass them on to the factory; any other owner
        // gets the empty set.
        CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
            ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel created =
            MathUtil.obtainViewModel(ContentBrowseViewModel.class, viewModelStoreOwner, factory, extras, composer);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        model = (ContentBrowseViewModel) created;
      }
      composer.endDefaults();
      // Each flow of the model is turned into state that this function reads or hands on to the
      // panel and grid.
      State categoriesState = ColorModifier.collectAsState(model.getCategories(), composer);
      State genresState = ColorModifier.collectAsState(MovieBrowseJoins.genres(model), composer);
      State selectedCategoryState = ColorModifier.collectAsState(model.getSearchQuery(), composer);
      State selectedGenreState = ColorModifier.collectAsState(model.getSelection(), composer);
      State searchQueryState = ColorModifier.collectAsState(model.getSearchTerm(), composer);
      State sortOptionState = ColorModifier.collectAsState(model.getSortOption(), composer);
      State loadingState = ColorModifier.collectAsState(model.isLoading(), composer);
      State moviesState = ColorModifier.collectAsState(model.getItems(), composer);
      State errorState = ColorModifier.collectAsState(model.getStatusMessage(), composer);
      State favoritesState = ColorModifier.collectAsState(MovieBrowseJoins.favoriteIds(model), composer);
      StringResources stringResources = ResourceResolver.current(composer);

      // Remembered values come back in the order they were stored, so the sequence of
      // rememberedValue calls in this function must be the same on every pass. The sort-menu flag
      // is created as false only when its slot is still empty.
      Object showSortMenuValue = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (showSortMenuValue == empty) {
        showSortMenuValue = ComposeFacade.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(showSortMenuValue);
      }
      MutableState showSortMenu = (MutableState) showSortMenuValue;

      String categoriesLabel = stringResources.categoriesLabel;
      List categories = (List) categoriesState.getValue();
      String selectedCategory = (String) selectedCategoryState.getValue();
      // The category callback is rebuilt when the model instance changes or its slot is still
      // empty, so it always targets the current model's selectCategory.
      boolean categoryChanged = composer.changedInstance(model);
      Object categoryCallback = composer.rememberedValue();
      if (categoryChanged || categoryCallback == empty) {
        categoryCallback = new MethodReferenceLambda(
            1, model, ContentBrowseViewModel.class, "selectCategory", "selectCategory(Ljava/lang/String;)V", 0,
            (byte) 7);
        composer.updateRememberedValue(categoryCallback);
      }
      UnaryFunction onCategorySelect = (UnaryFunction) (FunctionReference) categoryCallback;

      String searchQuery = (String) searchQueryState.getValue();
      boolean searchChanged = composer.changedInstance(model);
      Object searchCallback = composer.rememberedValue();
      // The search callback follows the same rule, rebuilt for a new model or an empty slot.
      if (searchChanged || searchCallback == empty) {
        searchCallback = new BrowseActionLambda(model, (byte) 0);
        composer.updateRememberedValue(searchCallback);
      }
      UnaryFunction onSearchChange = (UnaryFunction) searchCallback;

      String genresLabel = stringResources.genresLabel;
      List genres = (List) genresState.getValue();
      String allGenresLabel = stringResources.allGenresLabel;
      String selectedGenre = (String) selectedGenreState.getValue();
      boolean genreChanged = composer.changedInstance(model);
      Object genreCallback = composer.rememberedValue();
      // The genre callback is likewise tied to the current model's selectGenre.
      if (genreChanged || genreCallback == empty) {
        genreCallback = new MethodReferenceLambda(
            1, model, ContentBrowseViewModel.class, "selectGenre", "selectGenre(Ljava/lang/String;)V", 0, (byte) 8);
        composer.updateRememberedValue(genreCallback);
      }
      UnaryFunction onGenreSelect = (UnaryFunction) (FunctionReference) genreCallback;

      // The sort button receives the sort-option state and the menu flag.
      ComposableLambda sortButton = ComposeUtils.rememberLambda(
          -1107391427, new SortButtonLambda(sortOptionState, showSortMenu, (byte) 0), composer);
      // The grid lambda captures the model, every collected state and the movie-selection
      // callback, so the list content reads them itself.
      MovieGridLambda movieGrid = new MovieGridLambda(stringResources, model, selectedCategoryState,
          selectedGenreState, searchQueryState, sortOptionState, loadingState, moviesState, favoritesState,
          errorState, onMovieSelect, (byte) 0);

      BrowseFilterPanel.filterPanel(
          categoriesLabel, categories, selectedCategory, onCategorySelect, searchQuery, onSearchChange,
          genresLabel, genres, allGenresLabel, selectedGenre, onGenreSelect,
          false, sortButton, ComposeUtils.rememberLambda(530251701, movieGrid, composer), composer, 0, 3456, 2048);

      // The dialog is composed only while the menu flag is true; the two branches open replace
      // groups with different keys so their remembered slots stay apart.
      if ((Boolean) showSortMenu.getValue()) {
        composer.startReplaceGroup(1816543664);
        ContentSortOption contentSortOption = (ContentSortOption) sortOptionState.getValue();
        boolean sortChanged = composer.changedInstance(model);
        Object sortCallback = composer.rememberedValue();
        if (sortChanged || sortCallback == empty) {
          sortCallback = new BrowseActionLambda(model, (byte) 1);
          composer.updateRememberedValue(sortCallback);
        }
        UnaryFunction onSelect = (UnaryFunction) sortCallback;
        Object dismissCallback = composer.rememberedValue();
        // The dismiss callback captures only the remembered flag, so it is created once and is not
        // rebuilt for a new model.
        if (dismissCallback == empty) {
          dismissCallback = new StateFlagLambda(showSortMenu, (byte) 2);
          composer.updateRememberedValue(dismissCallback);
        }
        SortOptionMenu(contentSortOption, onSelect, (NoArgFunction) dismissCallback, composer, 384);
      } else {
        composer.startReplaceGroup(1807869895);
      }
      composer.endReplaceGroup();
      // Keeping the model actually used lets the restart lambda pass it back instead of resolving
      // another one.
      usedViewModel = model;
    } else {
      composer.skipToGroupEnd();
      usedViewModel = viewModel;
    }
    ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
    if (scopeUpdateRecord != null) {
      // The restart lambda calls this function again with the original changed bits, the selection
      // callback and the model used.
      scopeUpdateRecord.updateScope(new ScreenRestartLambda((byte) 0, changed, onMovieSelect, usedViewModel));
    }
  }

  public static final void SortOptionChip(
    final ContentSortOption option, final NoArgFunction onClick, Composer composer, final int changed
  ) {
    option.getClass();
    onClick.getClass();
    composer.startRestartGroup(-621185104);
    // Only the option's ordinal is compared, so the same enum constant counts as unchanged;
    // onClick adds no change bits here.
    int dirty = (composer.changed(option.ordinal()) ? 4 : 2) | changed;
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      StringResources stringResources = ResourceResolver.current(composer);
      Shape shape = ShapeFactory.rounded(12.0F);
      // The chip is a rounded card with a start padding of 8, whose label shows the option's text
      // from the current string resources.
      ComposeFacade.clickableCard(
          onClick, PaddingModifiers.padding(ModifierFactory.EMPTY, 8.0F, 0.0F, 0.0F, 0.0F, 14), shape,
          null, ComposeUtils.rememberLambda(2142881411, new ChipLabelLambda(stringResources, option, (byte) 2), composer),
          composer, 24630, 8);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
    if (scopeUpdateRecord != null) {
      scopeUpdateRecord.updateScope(new ChipRestartLambda((byte) 29, changed, option, onClick));
    }
  }

  public static final void SortOptionMenu(
    final ContentSortOption currentSort,
    final UnaryFunction onSortSelect,
    final NoArgFunction onDismiss, Composer composer, final int changed
  ) {
    currentSort.getClass();
    onSortSelect.getClass();
    onDismiss.getClass();
    composer.startRestartGroup(-58560551);
    // Change bits cover the current option's ordinal and the select callback.
    int dirty = changed | (composer.changed(currentSort.ordinal()) ? 4 : 2)
        | (composer.changedInstance(onSortSelect) ? 32 : 16);
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      StringResources stringResources = ResourceResolver.current(composer);
      // The dialog body receives every sort option, the current choice and both callbacks.
      EnumEntries entries = ContentSortOption.getEntries();
      // The dialog background comes from the color value provided under LocalColor.KEY.
      long background = ColorValue2.background((ColorScheme) composer.consume(LocalColor.KEY));
      IntegerFactory.alertDialog(
          onDismiss,
          ComposeUtils.rememberLambda(1968096801, new DialogButtonLambda(onDismiss, stringResources, (byte) 11), composer),
          null, null,
          ComposeUtils.rememberLambda(-842286555, new DialogTitleLambda(stringResources, (byte) 11), composer),
          ComposeUtils.rememberLambda(-1544882394,
              new ContentLambda(entries, currentSort, onSortSelect, onDismiss, stringResources), composer),
          null, background, 0L, 0L, 0L, null, composer, 1769526, 16028);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
    if (scopeUpdateRecord != null) {
      // The restart block redraws the dialog with the same option, callbacks and changed bits.
      scopeUpdateRecord.updateScope(new RecomposeLambda(currentSort, onSortSelect, onDismiss, changed, (byte) 12));
    }
  }

  /** SwitchLambda's default case (variant 29, SortOptionChip's restart): the sort option chip. */
  public static final void sortOptionRow(ContentSortOption option, c02 onClick, Composer composer, int changed) {
    SortOptionChip(option, new NoArgFunction() {
      @Override
      public Object run() {
        return onClick.a();
      }
    }, composer, changed);
  }
}
