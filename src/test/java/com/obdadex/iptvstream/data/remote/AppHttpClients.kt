/*
 * Test support: builds the remote clients the way unnamed.ServiceFactory (still in src/pending)
 * builds them, so the tests go through the same Retrofit + Gson converter + OkHttp set-up:
 * case 2 the general OkHttp client (30 s connect/read/write), case 11/10 the shared Retrofit on
 * the placeholder base "https://localhost/" and its XtreamCodesApi (every call passes the full
 * player_api.php URL), case 13/12 the metadata client (10/20/20 s) and TmdbApiService on
 * gateway + "/3/", case 14 StremioAddonClient over the general client. The logging and
 * header-redacting interceptors and the metadata disk cache are left out (they change no answer).
 */
package com.obdadex.iptvstream.data.remote

import com.google.gson.Gson
import com.obdadex.iptvstream.data.remote.stremio.StremioAddonClient
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AppHttpClients {
    fun general(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .build()

    private fun metadata(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(20L, TimeUnit.SECONDS)
        .writeTimeout(20L, TimeUnit.SECONDS)
        .build()

    fun xtreamApi(): XtreamCodesApi = Retrofit.Builder()
        .baseUrl("https://localhost/")
        .client(general())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(XtreamCodesApi::class.java)

    fun tmdbApi(gatewayUrl: String): TmdbApiService = Retrofit.Builder()
        .baseUrl(gatewayUrl.trimEnd('/') + "/3/")
        .client(metadata())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(TmdbApiService::class.java)

    fun stremioClient(): StremioAddonClient = StremioAddonClient(general())
}
