/*
 * Bundles one composable call and its arguments so it can run later as an s02 invoked with a
 * composer and a changed value. kind picks the callee and decides how provider and flags are cast.
 * Each constructor must therefore be given the objects its kind's branch expects. extra is
 * forwarded as an index, a key or a packed value, depending on the branch.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DispatchLambda implements s02 {
    /**
     * Selects the branch in invoke; values not listed there fall through to the FlowHolder branch.
     */
    public final byte kind;
    /**
     * Holds the branch's main receiver or argument, such as an ib3, Movie, Series, Section, String
     * or a45 array.
     */
    public final Object provider;
    /**
     * Despite its name, holds whatever second argument the branch needs, such as a c02 callback,
     * an e02 action, a List, an s02 or an nl0.
     */
    public final Object flags;
    public final int extra;

    public DispatchLambda(byte kind, int extra, Object provider, Object flags) {
        this.kind = kind;
        this.provider = provider;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * Always builds kind 8.
     */
    public DispatchLambda(final int extra, ib3 provider, Object flags) {
        this.kind = 8;
        this.provider = provider;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The int before kind is not stored.
     */
    public DispatchLambda(int extra, Object provider, c02 flags, int ignored, byte kind) {
        this.kind = kind;
        this.extra = extra;
        this.provider = provider;
        this.flags = flags;
    }

    /**
     * The int before kind is not stored here either.
     */
    public DispatchLambda(ib3 provider, int extra, Object flags, int ignored, byte kind) {
        this.kind = kind;
        this.provider = provider;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object holder, Object changed) {
        final var provider = this.provider;
        final var extra = this.extra;
        final var flags = this.flags;
        final var unit = Unit.INSTANCE;

        switch (kind) {
            case 8: {
                final var itemProvider = (ib3) provider;
                final var composer = (Composer) holder;
                int changedFlags = (int) changed;
                // Only kind 8 checks the changed bits itself; when V returns false it calls Y and
                // skips d.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    itemProvider.d(extra, flags, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final Modifier modifier = (Modifier) provider;
                final var action = (e02) flags;
                final var composer = (Composer) holder;

                fi.a(modifier, action, composer, b63.M(extra | 1));
                return unit;
            }
            case 2: {
                ((nl0) provider).f(flags, (Composer) holder, b63
                        .M(extra) | 1);
                return unit;
            }
            // Kinds 7, 5, 6, 9 and 10 pass extra as the first argument and a constant b63.M(1),
            // instead of folding extra into the last argument.
            case 7: {
                ((u83) provider).d(extra, flags, (Composer) holder, b63
                        .M(1));
                return unit;
            }
            case 5: {
                final var movie = (Movie) provider;
                final var callback = (c02) flags;
                final var composer = (Composer) holder;

                MediaCards.renderMovie(extra, movie, callback, composer, b63
                        .M(1));
                return unit;
            }
            case 6: {
                final var series = (Series) provider;
                final var callback = (c02) flags;
                final var composer = (Composer) holder;

                MediaCards.renderSeries(extra, series, callback, composer, b63
                        .M(1));
                return unit;
            }
            // Kinds 0, 1, 3, 4 and 11 and the default pass extra with its low bit set, so an extra
            // of 6 becomes 7 before b63.M.
            case 0: {
                final var section = (Section) provider;
                final var list = (List) flags;
                final var composer = (Composer) holder;

                SectionRenderer.render(section, list, composer, b63.M(extra | 1));
                return unit;
            }
            case 3: {
                final a45 value = (a45) provider;
                final var composer = (Composer) holder;

                a60.a(value, (s02) flags, composer, b63.M(extra | 1));
                return unit;
            }
            case 4: {
                final a45[] values = (a45[]) provider;
                final var composer = (Composer) holder;

                a60.b(values, (s02) flags, composer, b63.M(extra | 1));
                return unit;
            }
            case 9: {
                final var renderer = (lc3) provider;
                final var composer = (Composer) holder;

                renderer.d(extra, flags, composer, b63.M(1));
                return unit;
            }
            case 10: {
                final var renderer = (xg4) provider;
                final var composer = (Composer) holder;

                renderer.d(extra, flags, composer, b63.M(1));
                return unit;
            }
            case 11: {
                final var title = (String) provider;
                final var label = (nl0) flags;
                final var composer = (Composer) holder;

                LabelHelper.show(title, label, composer, b63.M(extra | 1));
                return unit;
            }
            // Reached by kind 12 and any other unlisted kind, so provider must be a FlowHolder.
            default: {
                final var stateHolder = (FlowHolder) provider;
                final var composer = (Composer) holder;

                stateHolder.render(flags, composer, b63.M(extra | 1));
                return unit;
            }
        }
    }
}
