/*
 * Promo tier entry: id and n default to empty and zero, while both prices and url are optional.
 */
package com.obdadex.iptvstream.data.remote.account

import unnamed.JsonName

data class PromoTier(
  val id: String = "",
  val n: Int = 0,
  @field:JsonName("price_tr") val priceTr: String? = null,
  @field:JsonName("price_int") val priceInt: String? = null,
  val url: String? = null,
)
