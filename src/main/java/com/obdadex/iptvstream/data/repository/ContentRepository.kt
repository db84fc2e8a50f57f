/*
 * Join: ContentStateHolder (r37.kt) takes the repository under this name; ServiceProvider hands it
 * the IptvRepositoryImpl.
 */
package com.obdadex.iptvstream.data.repository

typealias ContentRepository = IptvRepositoryImpl
