/*
 * Declares the remote login calls. Each call takes a ready-built request body and returns an
 * RxJava Observable of a wrapped response. Unit is used where only success or failure matters.
 */
package com.weltatra.www.app.login.datasource

import com.weltatra.www.app.bean.UserData
import com.weltatra.www.app.bean.VerifyWeChatVO
import com.weltatra.www.baselibrary.base.repository.IRemoteDataSource
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

interface ILoginDataSource : IRemoteDataSource {
    fun login(body: RequestBody): Observable<IResponse<UserData>>
    fun loginSmsCode(body: RequestBody): Observable<IResponse<Unit>>
    fun bindWeChat(body: RequestBody): Observable<IResponse<Unit>>
    fun verifyWeChatBind(body: RequestBody): Observable<IResponse<VerifyWeChatVO>>
}
