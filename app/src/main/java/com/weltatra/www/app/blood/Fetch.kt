package com.weltatra.www.app.blood

import com.google.gson.Gson
import com.weltatra.www.app.util.toast
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import io.reactivex.Observable

/** A JSON request body of the given fields. */
fun jsonBody(vararg fields: Pair<String, Any?>) = CommonUtils.createJson(Gson().toJson(mapOf(*fields)))

/**
 * Sends [request] for the life of this view model, showing the loading dialog while it runs; a
 * failure is shown as a toast, an answer is handed to [done].
 */
fun <T> BaseViewModel.fetch(request: Observable<IResponse<T>>, done: (T?) -> Unit) {
    RequestHelper.request(request, this).subscribe(object : ResponseObserver<IResponse<T>>() {
        override fun onStart() {
            loadDialog.value = true
        }

        override fun onSuccess(data: IResponse<T>) {
            loadDialog.value = false
            // done is called with null when the answer carries no data, so callers must allow for
            // that.
            done(data.data)
        }

        override fun onError(e: ApiException) {
            loadDialog.value = false
            // On failure done is not called at all.
            toast { e.errorMessage() }
        }
    })
}
