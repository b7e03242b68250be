/*
 * Backs a screen that lists the user's stored medicine names. It pages the list from
 * BloodRepository into MyDrugsAp, adds names typed into an input dialog, and deletes rows after a
 * long-press confirmation. onCreate sets up the empty view, loads page 1 and wires the row
 * listeners. onRefresh and onLoadMore reset or advance the shared pageNum before calling
 * getDrugList, which replaces or appends rows and decides from the row count whether more pages
 * remain. Each request first checks the network and sends its parameters as a JSON body built with
 * Gson.
 */
package com.weltatra.www.app.blood.vm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.DrugsItemVO
import com.weltatra.www.app.bean.DrugsVO
import com.weltatra.www.app.blood.BloodApiImpl
import com.weltatra.www.app.blood.BloodRepository
import com.weltatra.www.app.blood.ap.MyDrugsAp
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * Keeps a Context for building dialogs and the empty view; onCreate swaps it for the lifecycle
 * owner when that owner is itself a Context.
 */
class MyDrugsVM (var context:Context): BaseRefreshViewModel() {
    val titleStr= MutableLiveData(ResourceUtils.provider.getString(R.string.my_drugs))
    val title=CommonToolbar(titleStr)

    private val dataSource = BloodRepository(BloodApiImpl())
    val myDrugsAp=MyDrugsAp()
    /**
     * Stays null until onCreate inflates it, so it must not be read before then.
     */
    var emptyView: View?=null

    /**
     * Restarting at page 1 makes getDrugList call setNewData, which replaces the whole list
     * instead of appending to it.
     */
    var onRefresh: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            pageNum=1
            getDrugList()
        }
    })

    /**
     * pageNum is advanced before the request, and getDrugList steps it back on failure, so a
     * failed page is requested again.
     */
    var onLoadMore: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            ++pageNum
            getDrugList()
        }
    })
    /**
     * Shared by refresh, load-more, add and list requests: page 1 means replace the rows and any
     * higher page means append them.
     */
    var pageNum=1
    /**
     * Posts true when a page returns fewer than 20 rows, telling the view that nothing more can be
     * loaded.
     */
    val completeLoadMore=SingleLiveEvent<Boolean>()

    val clickAddDrugs: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            // Whatever text is confirmed goes to addStoreRecord as it is, with no check here for
            // blank or repeated names.
            DialogUtils.showDialogInputSub(context,"添加药品名称","请输入药品名称","请输入药品名称",object : DialogUtils.OnOptionTwoClickListener{
                override fun onOptionClick(str: String) {
                    addStoreRecord(str)
                }
            })
        }
    })

    /**
     * Sends {"name": name}. The loading dialog opens on start and closes on error, success and
     * completion, so whichever callback ends the request also hides it.
     */
    fun addStoreRecord(name:String){
        if (!CommonUtils.isNetworkAvailable()){
            toastResource(R.string.network_error_info)
            return
        }

        val map = mapOf(
                "name" to name
        )
        val json = Gson().toJson(map)
        RequestHelper.request(dataSource.addStoreRecord(CommonUtils.createJson(json)),this).subscribe(object : ResponseObserver<IResponse<Unit>>(){
            override fun onStart() {
                super.onStart()
                loadDialog.value=true
            }

            override fun onError(e: ApiException) {
                loadDialog.value=false
                toast { e.errorMessage() }
            }

            override fun onSuccess(data: IResponse<Unit>) {
                loadDialog.value=false
                val data1 = data.data
                // A newly added name is shown at the top with id 0 rather than a server id,
                // because the response body is not read for one; page 1 is then reloaded so the
                // row is replaced by the server record carrying its id.
                myDrugsAp.addData(0,DrugsItemVO(0,name))
                pageNum=1
                getDrugList()
            }

            override fun onComplete() {
                loadDialog.value=false
            }
        })

    }

    /**
     * position is the adapter index captured at long-press time. The row is removed only after the
     * server answers with success, so a failed delete leaves the list unchanged apart from the
     * toast.
     */
    fun delStoreRecord(id:Int,position:Int){
        if (!CommonUtils.isNetworkAvailable()){
            toastResource(R.string.network_error_info)
            return
        }

        val map = mapOf(
                "id" to id
        )
        val json = Gson().toJson(map)
        RequestHelper.request(dataSource.delStoreRecord(CommonUtils.createJson(json)),this).subscribe(object : ResponseObserver<IResponse<Unit>>(){
            override fun onStart() {
                super.onStart()
                loadDialog.value=true
            }

            override fun onError(e: ApiException) {
                loadDialog.value=false
                toast { e.errorMessage() }
            }

            override fun onSuccess(data: IResponse<Unit>) {
                loadDialog.value=false
                val data1 = data.data
                myDrugsAp.remove(position)
            }

            override fun onComplete() {
                loadDialog.value=false
            }
        })

    }

    fun getDrugList(){
        // Without a network both the refresh and load-more indicators are closed, so neither
        // spinner stays stuck. pageNum is stepped back, so after a failed load-more the next one
        // asks for the same page again.
        if (!CommonUtils.isNetworkAvailable()){
            toastResource(R.string.network_error_info)
            finishRefreshEvent().call()
            finishLoadMoreEvent().call()
            if (pageNum>1) --pageNum
            return
        }
        // The page size of 20 matches the size checks in onSuccess, so changing one means changing
        // the others.
        val map = mapOf(
                "page" to pageNum,
                "page_size" to 20
        )
        val json = Gson().toJson(map)
        // The observer also implements View.OnClickListener, and a click on it fires the base
        // class's auto-refresh event.
        RequestHelper.request(dataSource.getDrugList(CommonUtils.createJson(json)),this).subscribe(object :ResponseObserver<IResponse<DrugsVO>>(),View.OnClickListener{
            override fun onError(e: ApiException) {
                toast { e.errorMessage() }
                finishRefreshEvent().call()
                finishLoadMoreEvent().call()
                if (pageNum>1) --pageNum
            }



            override fun onSuccess(data: IResponse<DrugsVO>) {
                val data1 = data.data
                val rows = data1?.data

                // On page 1 with 7 rows, load-more ends and the list becomes those 7 rows. With 20
                // rows the list is replaced and load-more stays open. With null or no rows,
                // setNewData clears the list and the empty view appears.
                if (pageNum==1){
                    if (rows==null||rows.isEmpty()){
                        completeLoadMore.postValue(true)
                        myDrugsAp.setNewData(rows)
                    }else{
                        if (rows.size<20){
                            completeLoadMore.postValue(true)
                        }
                        myDrugsAp.setNewData(rows)
                    }
                }else{
                    // On later pages, for example page 3 returning 5 rows, the rows are appended
                    // and load-more ends. An empty page ends load-more, appends nothing and leaves
                    // pageNum at 3.
                    if (rows==null||rows.isEmpty()){
                            completeLoadMore.postValue(true)
                    }else if (rows.size<20){
                        completeLoadMore.postValue(true)
                    }
                    if (rows!=null&&rows.isNotEmpty()){
                        myDrugsAp.addData(rows)
                    }
                }
            }



            // Both indicators are closed here rather than in onSuccess, so a successful load also
            // stops the spinners.
            override fun onComplete() {
                finishRefreshEvent().call()
                finishLoadMoreEvent().call()
            }

            override fun onClick(v: View?) {
                autoRefreshEvent().call()
            }
        })
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        if (lifecycleOwner is Context) context = lifecycleOwner
        emptyView= LayoutInflater.from(context).inflate(R.layout.empty2_layout,null)
        // Inflating with a null parent drops the root's XML layout params, so full-size params are
        // set explicitly before the view is handed to the adapter.
        emptyView!!.layoutParams=ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val viewById = emptyView!!.findViewById<TextView>(R.id.empty_text)
        viewById.text=ResourceUtils.provider.getString(R.string.my_drugs_hint)
        myDrugsAp.setEmptyView(emptyView)


        //初始化数据
        pageNum=1
        getDrugList()

        myDrugsAp.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                if (view!!.id==R.id.drugs_item){
                    // Posts a fresh DrugsItemVO copied from the tapped row, then closes the
                    // screen. A row added locally still carries id 0 until page 1 is reloaded.
                    EventBus.getDefault().post(DrugsItemVO((myDrugsAp.data[position] as DrugsItemVO).id,(myDrugsAp.data[position] as DrugsItemVO).medicine_name))
                    finishEvent.call()
                }
            }
        })

        myDrugsAp.setOnItemChildLongClickListener(object : BaseQuickAdapter.OnItemChildLongClickListener{
            override fun onItemChildLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int): Boolean {
                if (view.id==R.id.drugs_item){
                    DialogUtils.showDialogLongDelete(context,object:DialogUtils.OnOptionTwoClickListener{
                        override fun onOptionClick(str: String) {
                            val drugsItemVO = myDrugsAp.data[position] as DrugsItemVO
                            // Id 0 marks a row that exists only in the adapter, so it is removed
                            // locally without sending a delete request.
                            if (drugsItemVO.id==0){
                                myDrugsAp.remove(position)
                            }else{
                                delStoreRecord(drugsItemVO.id,position)
                            }
                        }

                    })
                }

                // Returning true consumes the long press for every child view, including ones
                // other than drugs_item.
                return true
            }

        })
    }

     /**
      * Ignores modelClass and always builds a MyDrugsVM with the given context, relying on an
      * unchecked cast to T.
      */
     class MyDrugsVMFactory constructor(var context: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return MyDrugsVM(context) as T
        }
    }

}
