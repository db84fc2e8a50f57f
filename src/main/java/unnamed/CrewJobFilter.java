/*
 * Predicate over a person credit: with creatorsOnly false it accepts every credit; otherwise it
 * accepts only credits whose job passes b96.L against "Director" or against "Creator".
 */
package unnamed;

import com.obdadex.iptvstream.data.remote.tmdb.TmdbPersonCreditDto;

public final class CrewJobFilter implements e02 {
    public final boolean creatorsOnly;

    public CrewJobFilter(boolean creatorsOnly) {
        this.creatorsOnly = creatorsOnly;
    }

    @Override
    public final Object invoke(Object obj) {
        TmdbPersonCreditDto tmdbPersonCreditDto = (TmdbPersonCreditDto) obj;
        tmdbPersonCreditDto.getClass();
        return Boolean.valueOf(!this.creatorsOnly || b96.L(tmdbPersonCreditDto.getJob(), "Director") || b96.L(tmdbPersonCreditDto.getJob(), "Creator"));
    }
}
