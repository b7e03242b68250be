/*
 * Routes every blood-sugar, medication and drug backend call. IBloodApi declares the calls.
 * BloodApiImpl hands each one to the shared Retrofit service and wraps the resulting Observable
 * with getObservableWithRetry. BloodRepository forwards each IBloodApi call, through Kotlin
 * delegation, to the implementation it is given. Callers build the RequestBody, call the
 * repository and subscribe to the IResponse Observable; none of these classes keeps state between
 * calls.
 */
package com.weltatra.www.app.blood

import com.weltatra.www.app.api.RetrofitHelper
import com.weltatra.www.app.bean.BloodGlucoseDayVO
import com.weltatra.www.app.bean.BloodGlucoseFormVO
import com.weltatra.www.app.bean.BloodSugarVO
import com.weltatra.www.app.bean.DrugsVO
import com.weltatra.www.app.bean.MedicationVO
import com.weltatra.www.app.network.retrofit.getObservableWithRetry
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** The backend calls of blood sugar, medication and drugs; each body is the JSON the view model builds. */
interface IBloodApi {
    fun getBloodSugarList(body: RequestBody): Observable<IResponse<BloodSugarVO>>
    fun deleteBloodSugarRecord(body: RequestBody): Observable<IResponse<Unit>>
    fun getBloodGlucoseDay(body: RequestBody): Observable<IResponse<BloodGlucoseDayVO>>
    fun saveBloodGlucose(body: RequestBody): Observable<IResponse<Unit>>
    fun getBloodGlucoseForm(body: RequestBody): Observable<IResponse<List<BloodGlucoseFormVO>>>
    fun getMedicationRecord(body: RequestBody): Observable<IResponse<MedicationVO>>
    fun saveMedicationRecord(body: RequestBody): Observable<IResponse<Unit>>
    /**
     * Unlike the other calls, this one takes a multipart file part rather than a JSON body, and
     * its answer's data is the picture's url string.
     */
    fun uploadMedicationPicture(file: MultipartBody.Part): Observable<IResponse<String>>
    fun getDrugList(body: RequestBody): Observable<IResponse<DrugsVO>>
    fun addStoreRecord(body: RequestBody): Observable<IResponse<Unit>>
    fun delStoreRecord(body: RequestBody): Observable<IResponse<Unit>>
}

/** Passes each call to ApiService, with retries. */
class BloodApiImpl : IBloodApi {
    /**
     * This is a getter, not a stored value, so RetrofitHelper.getApiService() is called again on
     * every call rather than once when the object is built.
     */
    private val api get() = RetrofitHelper.getApiService()
    /**
     * The API method runs first to build its Observable, and only that Observable is given to
     * getObservableWithRetry; every method below follows this same pattern.
     */
    override fun getBloodSugarList(body: RequestBody) = getObservableWithRetry(api.getBloodSugarList(body))
    override fun deleteBloodSugarRecord(body: RequestBody) = getObservableWithRetry(api.deleteBloodSugarRecord(body))
    override fun getBloodGlucoseDay(body: RequestBody) = getObservableWithRetry(api.getBloodGlucoseDay(body))
    override fun saveBloodGlucose(body: RequestBody) = getObservableWithRetry(api.saveBloodGlucose(body))
    override fun getBloodGlucoseForm(body: RequestBody) = getObservableWithRetry(api.getBloodGlucoseForm(body))
    override fun getMedicationRecord(body: RequestBody) = getObservableWithRetry(api.getMedicationRecord(body))
    override fun saveMedicationRecord(body: RequestBody) = getObservableWithRetry(api.saveMedicationRecord(body))
    override fun uploadMedicationPicture(file: MultipartBody.Part) = getObservableWithRetry(api.uploadMedicationPicture(file))
    override fun getDrugList(body: RequestBody) = getObservableWithRetry(api.getDrugList(body))
    override fun addStoreRecord(body: RequestBody) = getObservableWithRetry(api.addStoreRecord(body))
    override fun delStoreRecord(body: RequestBody) = getObservableWithRetry(api.delStoreRecord(body))
}

/** What the blood view models call. */
class BloodRepository(ds: IBloodApi) : IBloodApi by ds
