/*
 * Promos response; coffee stays null when the payload omits it.
 */
package com.obdadex.iptvstream.data.remote.account

data class PromosResponse(
  val coffee: CoffeePromos? = null,
)
