/*
 * Declares the account calls the settings screens make (user info, edits, picture upload,
 * verification code, phone change, account cancellation). It implements each one by passing the
 * caller's request body to the matching method of RetrofitHelper's API service and wrapping the
 * result with getObservableWithRetry. Callers get back an Observable of IResponse and subscribe to
 * it themselves. CancellationAccountVM reaches these calls through SetUpRepository.
 */
package com.weltatra.www.app.setup.setUpData

import com.weltatra.www.app.api.RetrofitHelper
import com.weltatra.www.app.bean.UploadPicturesVO
import com.weltatra.www.app.bean.UserInfo
import com.weltatra.www.app.network.retrofit.getObservableWithRetry
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** The account calls of the settings screens. */
interface ISetUpDataSource {
    fun getUserInfo(body: RequestBody): Observable<IResponse<UserInfo>>
    fun editUserInfo(body: RequestBody): Observable<IResponse<Unit>>
    fun uploadPictures(body: MultipartBody): Observable<IResponse<UploadPicturesVO>>
    fun sendVerifyCode(body: RequestBody): Observable<IResponse<Unit>>
    fun changePhone(body: RequestBody): Observable<IResponse<Unit>>
    fun cancelAccount(body: RequestBody): Observable<IResponse<Unit>>
}

/**
 * Holds no state, so one instance can serve any number of view models. Every body is forwarded
 * untouched, which means the caller builds its JSON or multipart content.
 */
class SetUpServiceImpl : ISetUpDataSource {
    override fun getUserInfo(body: RequestBody) = getObservableWithRetry(RetrofitHelper.getApiService().getUserInfo(body))

    override fun editUserInfo(body: RequestBody) = getObservableWithRetry(RetrofitHelper.getApiService().editUserInfo(body))

    override fun uploadPictures(body: MultipartBody) = getObservableWithRetry(RetrofitHelper.getApiService().uploadPictures(body))

    override fun sendVerifyCode(body: RequestBody) = getObservableWithRetry(RetrofitHelper.getApiService().sendVerifyCode(body))

    override fun changePhone(body: RequestBody) = getObservableWithRetry(RetrofitHelper.getApiService().changePhone(body))

    override fun cancelAccount(body: RequestBody) = getObservableWithRetry(RetrofitHelper.getApiService().cancelAccount(body))
}
