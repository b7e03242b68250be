/*
 * Supplies the network calls for the login flow: checking and making a WeChat bind, requesting an
 * SMS code and logging in. Each method passes the caller's prepared request body to the shared API
 * service and returns the wrapped Observable.
 */
package com.weltatra.www.app.login.datasource

import com.weltatra.www.app.api.RetrofitHelper
import com.weltatra.www.app.bean.UserData
import com.weltatra.www.app.bean.VerifyWeChatVO
import com.weltatra.www.app.network.retrofit.getObservableWithRetry
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * Every call is wrapped with getObservableWithRetry, so a failed request may be retried before
 * errors reach the caller.
 */
class LoginDataSource : ILoginDataSource {
    override fun verifyWeChatBind(body: RequestBody): Observable<IResponse<VerifyWeChatVO>> {
        // The body is passed on unchanged, so the caller must build its JSON.
        return getObservableWithRetry(RetrofitHelper.getApiService().verifyWeChatBind(body))
    }

    override fun loginSmsCode(body: RequestBody): Observable<IResponse<Unit>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().loginSmsCode(body))
    }

    override fun bindWeChat(body: RequestBody): Observable<IResponse<Unit>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().bindWeChat(body))
    }

    /**
     * Only this call returns user data; the SMS and bind calls carry a Unit payload, so their
     * result lies in the response wrapper alone.
     */
    override fun login(body: RequestBody): Observable<IResponse<UserData>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().login(body))
    }

}
