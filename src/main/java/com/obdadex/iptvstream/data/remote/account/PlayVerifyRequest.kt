/*
 * Groups the product id, purchase token and package name for purchase verification, and each field
 * is annotated by tr5 with its own snake_case name.
 */
package com.obdadex.iptvstream.data.remote.account

import unnamed.tr5

data class PlayVerifyRequest(
    @field:tr5("product_id") val productId: String,
    @field:tr5("purchase_token") val purchaseToken: String,
    @field:tr5("package_name") val packageName: String,
)
