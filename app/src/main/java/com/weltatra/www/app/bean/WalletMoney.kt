package com.weltatra.www.app.bean

/** The withdraw screen's two amounts: weltatra = the withdrawable balance, clinic = what actually arrives. */
data class WalletMoney(val clinic: Float, val weltatra: Float)
