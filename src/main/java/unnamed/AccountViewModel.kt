/*
 * Holds a session that starts as null and is exposed through y55, and launches a CoroutineLambda
 * in b27.a(this) on construction.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.account.AccountApi

class AccountViewModel(val accountApi: AccountApi) : z17() {
    val sessionFlow = m76.a<CoffeePromoUi?>(null)
    val session = y55(sessionFlow)
    init {
        a60.J(b27.a(this), null, null, CoroutineLambda(this, null, 11), 3)
    }
}
