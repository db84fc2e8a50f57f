/*
 * Supplies StremioAddonClient instances. create stores one provider, and each get call takes a
 * fresh value from it, casts it to ProgressDao and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.obdadex.iptvstream.data.remote.stremio;

import unnamed.InstanceProvider;
import okhttp3.OkHttpClient;

public final class StremioAddonClient_Factory implements InstanceProvider {
  private final InstanceProvider okHttpClientProvider;

  private StremioAddonClient_Factory(InstanceProvider okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StremioAddonClient get() {
    return newInstance((OkHttpClient) okHttpClientProvider.get());
  }

  public static StremioAddonClient_Factory create(InstanceProvider okHttpClientProvider) {
    return new StremioAddonClient_Factory(okHttpClientProvider);
  }

  public static StremioAddonClient newInstance(OkHttpClient okHttpClient) {
    return new StremioAddonClient(okHttpClient);
  }
}
