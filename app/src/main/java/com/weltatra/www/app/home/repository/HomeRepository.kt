package com.weltatra.www.app.home.repository

import com.weltatra.www.app.api.ApiService
import com.weltatra.www.app.api.RetrofitHelper
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

/** The remote home data source is HomeDataSource. */
typealias HomeRemoteDataSource = HomeDataSource

/**
 * What the home view models call: every IHomeDataSource call, plus the names some of them use for
 * the same endpoints.
 */
class HomeRepository(private val ds: IHomeDataSource) : IHomeDataSource by ds {
    /**
     * These forward to IHomeDataSource calls under other names, so both names send the same
     * request.
     */
    fun getHealthyHome(body: RequestBody) = ds.getHealthy(body)
    /**
     * updateUserCity and updateCity both send setPosCity.
     */
    fun updateUserCity(body: RequestBody) = ds.setPosCity(body)
    fun updateCity(body: RequestBody) = ds.setPosCity(body)
    fun getBioTestDetail(body: RequestBody) = ds.getBioSystem(body)
    fun fetchReportInfo(body: RequestBody) = ds.getReportInfo(body)
}

/** HomeDataSource's form of `RetrofitHelper.getApiService()`. */
internal val RetrofitHelper.instance: ApiService get() = RetrofitHelper.getApiService()

/** HomeDataSource's form of the retrying wrapper: `obs.getObservableWithRetry()`. */
internal fun <T> Observable<out IResponse<T>>.getObservableWithRetry(): Observable<IResponse<T>> =
    com.weltatra.www.app.network.retrofit.getObservableWithRetry(this)
