/*
 * Inside an Rx map, throws ServerException for unsuccessful responses and passes successful ones
 * through unchanged. Three listed codes also clear the stored user info and redirect to login.
 */
package com.weltatra.www.app.network.retrofit

import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.baselibrary.base.view.ViewManager
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ServerException
import io.reactivex.functions.Function

class ServerResultFunction<T> : Function<IResponse<T>, IResponse<T>> {
    @Throws(Exception::class)
    override fun apply(response: IResponse<T>): IResponse<T> {
        return checkSuccess(response)
    }

    fun checkSuccess(response: IResponse<T>): IResponse<T> {
        //如果返回结果不成功，抛出异常
        if (!response.getSuccess()) {
            when (response.getCode()) {
                "11000008",
                "10102001",
                "10102002" -> {
                    UserPrefs.clearUserInfo()
                    // map can run off the main thread, so the redirect is posted to the activity's
                    // UI thread; with no current activity nothing is posted, but the error is
                    // still thrown.
                    ViewManager.getInstance().currentActivity()?.runOnUiThread(LoginRedirectTask)
                    throw ServerException(response.getCode()!!.toInt(), response.getMessage().toString())
                }

                else -> {
                    // getCode() must be a non-null numeric string, or else !! or toInt throws in
                    // place of ServerException.
                    throw ServerException(response.getCode()!!.toInt(), response.getMessage().toString())

                }
            }

        }
        return response
    }

}
