// The account's device list entry under the name RemoteControlManager uses: it is DeviceInfo,
// what /api/devices answers and CloudAccountManager.fetchDevices returns.
package com.obdadex.iptvstream.data.remote.account

typealias RemoteDevice = DeviceInfo
