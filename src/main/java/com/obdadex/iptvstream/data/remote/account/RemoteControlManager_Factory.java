/*
 * Builds RemoteControlManager instances from two injected providers. create stores the providers
 * once, and each get call pulls one value from each provider, casts them, and hands them to
 * newInstance. newInstance can also be called directly when both dependencies are already at hand.
 */
package com.obdadex.iptvstream.data.remote.account;

import unnamed.AccountSettingsStore;
import unnamed.CloudAccountManager;
import unnamed.InstanceProvider;

public final class RemoteControlManager_Factory implements InstanceProvider {
  private final InstanceProvider accountProvider;

  private final InstanceProvider dataStoreProvider;

  private RemoteControlManager_Factory(InstanceProvider accountProvider,
      InstanceProvider dataStoreProvider) {
    this.accountProvider = accountProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RemoteControlManager get() {
    // The account provider is read before the settings provider, and a provided value of the wrong
    // type fails here with a ClassCastException.
    return newInstance((CloudAccountManager) accountProvider.get(),
        (AccountSettingsStore) dataStoreProvider.get());
  }

  public static RemoteControlManager_Factory create(
      InstanceProvider accountProvider,
      InstanceProvider dataStoreProvider) {
    return new RemoteControlManager_Factory(accountProvider, dataStoreProvider);
  }

  public static RemoteControlManager newInstance(CloudAccountManager account,
      AccountSettingsStore dataStore) {
    return new RemoteControlManager(account, dataStore);
  }
}
