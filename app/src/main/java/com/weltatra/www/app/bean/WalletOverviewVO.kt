package com.weltatra.www.app.bean

/** The wallet overview: the total and the two wallets; is_auth tells whether real-name authentication is done. */
data class WalletOverviewVO(
        val totalBalance: String?,
        val clinic_wallet: WalletVO?,
        val weltatra_wallet: WalletVO?,
        val is_auth: Boolean?
)
