/*
 * Passes each wallet call straight through to an IWalletDataSource given at construction. The
 * request body goes down unchanged, and the data source's Observable comes back as is. No
 * scheduler, retry, caching or error mapping is added here, so threading and disposal are left to
 * whoever subscribes. Three methods reach the data source under another name. The other ten keep
 * the same name.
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

/** The wallet's calls under the names the view models use (the data source's names differ for three). */
class WalletRepository(private val dataSource: IWalletDataSource) {
    /**
     * Every method below is a one-line delegation, so a change of request or answer type must be
     * made in IWalletDataSource as well.
     */
    fun getWalletOverview(body: RequestBody): Observable<IResponse<WalletOverviewVO>> = dataSource.getWalletOverview(body)
    fun getWallet(body: RequestBody): Observable<IResponse<WalletVO>> = dataSource.getWallet(body)
    fun getTransactionList(body: RequestBody): Observable<IResponse<List<TransactionVO>>> = dataSource.getTransactionList(body)
    fun getTransactionDetail(body: RequestBody): Observable<IResponse<TransactionDetailVO>> = dataSource.getTransactionDetail(body)
    fun getWithdrawMoney(body: RequestBody): Observable<IResponse<WithdrawMoneyVO>> = dataSource.getWithdrawMoney(body)
    fun getCalculateRealMoney(body: RequestBody): Observable<IResponse<CalculateRealMoneyVO>> = dataSource.getCalculateRealMoney(body)
    fun postApply(body: RequestBody): Observable<IResponse<Unit>> = dataSource.postApply(body)
    fun sendAuthCode(body: RequestBody): Observable<IResponse<Unit>> = dataSource.sendAuthCode(body)
    /**
     * Forwards to getBankProvinceCity.
     */
    fun getProvinceList(body: RequestBody): Observable<IResponse<List<ProvinceListVO>>> = dataSource.getBankProvinceCity(body)
    fun getBanksList(body: RequestBody): Observable<IResponse<List<BanksVO>>> = dataSource.getBanksList(body)
    /**
     * Forwards to getBranckBanks.
     */
    fun getBranchBanks(body: RequestBody): Observable<IResponse<MutableList<BranchBanksVO>>> = dataSource.getBranckBanks(body)
    /**
     * Forwards to postAuthenticate.
     */
    fun submitAuthentication(body: RequestBody): Observable<IResponse<AuthenticateSuccessVO>> = dataSource.postAuthenticate(body)
    fun getEstimateList(body: RequestBody): Observable<IResponse<EstimateVO>> = dataSource.getEstimateList(body)
}
