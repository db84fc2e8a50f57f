/*
 * Written from its callers (IptvRepositoryImpl.resolveContentIds): the build constants the Gradle
 * build generated. The TMDb worker is the metadata gateway RatingEnricher names
 * (METADATA_GATEWAY_URL); its token is empty, as RatingEnricher's TMDB_ACCESS_TOKEN is.
 */
package com.obdadex.iptvstream;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.obdadex.iptvstream";
    public static final String TMDB_WORKER_URL = "https://metadata-gateway.example";
    public static final String TMDB_WORKER_TOKEN = "";

    private BuildConfig() {
    }
}
