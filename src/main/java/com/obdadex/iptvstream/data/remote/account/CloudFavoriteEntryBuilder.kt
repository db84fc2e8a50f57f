/*
 * Written from IptvRepositoryImpl.buildCloudFavorite: a cloud favourite built with the names the
 * repository gives its parts. id is the entry key "<type>:<key>" (k), type its kind, name its title,
 * updatedAt its time, seriesId the item id the account keeps (id), streamUrl its url and container
 * its extension.
 */
package com.obdadex.iptvstream.data.remote.account

fun CloudFavoriteEntry(
    id: String,
    type: String,
    name: String,
    logo: String,
    updatedAt: Long,
    seriesId: String?,
    streamUrl: String? = null,
    container: String? = null,
): CloudFavoriteEntry = CloudFavoriteEntry(k = id, kind = type, title = name, logo = logo, at = updatedAt, id = seriesId, url = streamUrl, ext = container)
