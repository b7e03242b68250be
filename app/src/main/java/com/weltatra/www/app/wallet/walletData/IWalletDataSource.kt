/*
 * Declares the wallet's requests. Each method takes an OkHttp RequestBody, which is the request's
 * payload, and returns an RxJava Observable of the IResponse envelope. The envelope's data field
 * holds the typed answer. WalletRepository is the one shown caller, and it forwards every method
 * unchanged.
 */
package com.weltatra.www.app.wallet.walletData

import com.weltatra.www.app.bean.AuthenticateSuccessVO
import com.weltatra.www.app.bean.BanksVO
import com.weltatra.www.app.bean.BranchBanksVO
import com.weltatra.www.app.bean.CalculateRealMoneyVO
import com.weltatra.www.app.bean.EstimateVO
import com.weltatra.www.app.bean.ProvinceListVO
import com.weltatra.www.app.bean.TransactionDetailVO
import com.weltatra.www.app.bean.TransactionVO
import com.weltatra.www.app.bean.WalletOverviewVO
import com.weltatra.www.app.bean.WalletVO
import com.weltatra.www.app.bean.WithdrawMoneyVO
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

interface IWalletDataSource {
    fun getWalletOverview(body: RequestBody): Observable<IResponse<WalletOverviewVO>>
    fun getWallet(body: RequestBody): Observable<IResponse<WalletVO>>
    fun getTransactionList(body: RequestBody): Observable<IResponse<List<TransactionVO>>>
    fun getTransactionDetail(body: RequestBody): Observable<IResponse<TransactionDetailVO>>
    fun getWithdrawMoney(body: RequestBody): Observable<IResponse<WithdrawMoneyVO>>
    fun getCalculateRealMoney(body: RequestBody): Observable<IResponse<CalculateRealMoneyVO>>
    /**
     * The answer carries no data, so the envelope's success flag and code are the only result.
     */
    fun postApply(body: RequestBody): Observable<IResponse<Unit>>
    fun sendAuthCode(body: RequestBody): Observable<IResponse<Unit>>
    fun getBankProvinceCity(body: RequestBody): Observable<IResponse<List<ProvinceListVO>>>
    fun getBanksList(body: RequestBody): Observable<IResponse<List<BanksVO>>>
    /**
     * Unlike the other list calls, this one yields a MutableList.
     */
    fun getBranckBanks(body: RequestBody): Observable<IResponse<MutableList<BranchBanksVO>>>
    fun postAuthenticate(body: RequestBody): Observable<IResponse<AuthenticateSuccessVO>>
    /**
     * The answer is a single EstimateVO, not a list.
     */
    fun getEstimateList(body: RequestBody): Observable<IResponse<EstimateVO>>
}
