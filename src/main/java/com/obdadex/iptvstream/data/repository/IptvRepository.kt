/*
 * Join: the repository interface name RecommendationViewModel imports is the one repository
 * class, IptvRepositoryImpl (ServiceProvider hands it the IptvRepositoryImpl instance).
 */
package com.obdadex.iptvstream.data.repository

typealias IptvRepository = IptvRepositoryImpl
