/*
 * Implements IWalletDataSource as a thin pass-through, with no state of its own. Each method
 * forwards the caller's request body unchanged to the same-named API service call. It then wraps
 * that call in getObservableWithRetry, so every wallet request shares one retry helper. The
 * service is looked up from RetrofitHelper on every call instead of being cached in a field.
 * Callers receive the server's IResponse envelope and must subscribe to the returned Observable to
 * act on it.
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
import com.weltatra.www.app.api.RetrofitHelper
import com.weltatra.www.app.network.retrofit.getObservableWithRetry
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

class WalletDataSource:IWalletDataSource {
    /**
     * The request body is built by the caller; this class never inspects or validates it, so
     * malformed bodies surface only as server or network errors.
     */
    override fun getWalletOverview(body: RequestBody): Observable<IResponse<WalletOverviewVO>> {
       return getObservableWithRetry(RetrofitHelper.getApiService().getWalletOverview(body))
    }

    override fun getWallet(body: RequestBody): Observable<IResponse<WalletVO>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().getWallet(body))
    }

    /**
     * The payload is a read-only List that may be empty when there are no transactions.
     */
    override fun getTransactionList(body: RequestBody): Observable<IResponse<List<TransactionVO>>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().getTransactionList(body))
    }

    override fun getTransactionDetail(body: RequestBody): Observable<IResponse<TransactionDetailVO>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().getTransactionDetail(body))
    }

    override fun getWithdrawMoney(body: RequestBody): Observable<IResponse<WithdrawMoneyVO>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().getWithdrawMoney(body))
    }

    override fun getCalculateRealMoney(body: RequestBody): Observable<IResponse<CalculateRealMoneyVO>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().getCalculateRealMoney(body))
    }

    /**
     * Writes go through the same retry wrapper as the reads, so whatever retry policy it applies
     * also covers this request.
     */
    override fun postApply(body: RequestBody): Observable<IResponse<Unit>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().postApply(body))
    }

    /**
     * The Unit payload means callers learn only success or failure from the IResponse envelope.
     */
    override fun sendAuthCode(body: RequestBody): Observable<IResponse<Unit>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().sendAuthCode(body))


    }

    override fun getBankProvinceCity(body: RequestBody): Observable<IResponse<List<ProvinceListVO>>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().getBankProvinceCity(body))
    }

    override fun getBanksList(body: RequestBody): Observable<IResponse<List<BanksVO>>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().getBanksList(body))
    }

    /**
     * Unlike the other list methods, this one yields a MutableList, so callers may edit the
     * returned branches in place.
     */
    override fun getBranckBanks(body: RequestBody): Observable<IResponse<MutableList<BranchBanksVO>>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().getBranckBanks(body))
    }

    override fun postAuthenticate(body: RequestBody): Observable<IResponse<AuthenticateSuccessVO>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().postAuthenticate(body))
    }


    /**
     * Despite the method name, the payload is a single EstimateVO object rather than a list.
     */
    override fun getEstimateList(body: RequestBody): Observable<IResponse<EstimateVO>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().getEstimateList(body))
    }
}
