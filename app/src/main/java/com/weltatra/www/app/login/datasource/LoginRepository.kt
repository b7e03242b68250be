/*
 * Wraps an ILoginDataSource and forwards each login call to it with the same request body,
 * returning its Observable unchanged. Callers therefore share the data source's threading and
 * error behaviour.
 */
package com.weltatra.www.app.login.datasource

import com.weltatra.www.app.bean.UserData
import com.weltatra.www.app.bean.VerifyWeChatVO
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

/** The login screens' access to the login calls of their data source. */
class LoginRepository(private val dataSource: ILoginDataSource) {
    /**
     * No mapping or caching here; the caller subscribes and handles the IResponse.
     */
    fun login(body: RequestBody): Observable<IResponse<UserData>> = dataSource.login(body)

    fun loginSmsCode(body: RequestBody): Observable<IResponse<Unit>> = dataSource.loginSmsCode(body)

    fun bindWeChat(body: RequestBody): Observable<IResponse<Unit>> = dataSource.bindWeChat(body)

    fun verifyWeChatBind(body: RequestBody): Observable<IResponse<VerifyWeChatVO>> = dataSource.verifyWeChatBind(body)
}
