/*
 * Drives the assistant chat screen. onCreate loads the newest history page, fetches the tool
 * buttons and marks messages read. The read mark posts UpdateUnreadMessage, which the home page
 * uses to refresh its reminder. page holds the last history page that loaded, so a pull-down asks
 * for the page after it, and a failed pull asks for the same one again. Each send path (typed
 * input, a button inside a message, a tool button) goes through send, which appends the user's
 * text at once and the reply on success. sendSize carries the list size whenever the screen should
 * scroll to the end.
 */
package com.weltatra.www.app.home.vm

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ChatMessageVO
import com.weltatra.www.app.bean.ToolBean
import com.weltatra.www.app.bean.UpdateUnreadMessage
import com.weltatra.www.app.home.adapter.ChatNewsAdapter
import com.weltatra.www.app.home.adapter.MessageButtonAdapter
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.command.BindingConsumer
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * Chat with the health assistant ([type] 0: the assistant list, 1: from the reminder). Page 1 of
 * the history is the latest; pulling down loads earlier pages until a short page ends them. A
 * sent text (typed, a message button or a tool) is shown at once and the reply appended.
 */
class RobotChatVM(val context: Context, val type: Int) : BaseViewModel() {
    private val dataSource = HomeRepository(HomeRemoteDataSource())
    /**
     * Updated only after a page has loaded, never before the request.
     */
    private var page = 1

    val title = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.health_assistant)))
    val adapter = ChatNewsAdapter(null)
    val toolAdapter = MessageButtonAdapter()
    val input = MutableLiveData("")
    val finishRefresh = SingleLiveEvent<Unit>()
    /** false once the earliest history is shown: the pull-down is turned off. */
    val completeLoadMore = SingleLiveEvent<Boolean>()
    /** The list size after a message was added: the screen scrolls to the end. */
    val sendSize = SingleLiveEvent<Int>()
    /** A button was tapped: the screen hides the keyboard. */
    val clickEvents = SingleLiveEvent<Unit>()
    val listSize: Int? get() = adapter.data.size

    /**
     * Pull-down asks for the page after the last loaded one, for example page 3 after pages 1 and
     * 2.
     */
    val onRefresh = BindingCommand<Unit>(BindingAction { getChatMessage(page + 1) })
    val onInput = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String) {
            input.value = t
        }
    })
    val clickSend = BindingCommand<Unit>(BindingAction { send(input.value) })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        adapter.setOnItemClickListener(object : ChatNewsAdapter.OnRecyclerViewItemClickListener {
            // pos1 picks the message and pos2 the button inside it; a missing message or button
            // yields null, which send drops.
            override fun onItemClick(pos1: Int, pos2: Int) = send(adapter.getItem(pos1)?.buttons?.getOrNull(pos2)?.name)
        })
        toolAdapter.setOnItemChildClickListener { _, _, position -> send(toolAdapter.getItem(position)?.name) }
        getChatMessage(1)
        // Both calls send the screen's type, so the tools and the read mark apply to the same list
        // the chat was opened from; failures are ignored.
        RequestHelper.request(dataSource.getActionList(body(mapOf("type" to type))), this)
            .subscribe(object : ResponseObserver<IResponse<List<ToolBean>>>() {
                override fun onSuccess(data: IResponse<List<ToolBean>>) = toolAdapter.setNewData(data.data?.toMutableList())
                override fun onError(e: ApiException) {}
            })
        RequestHelper.request(dataSource.setReadMsg(body(mapOf("type" to type))), this)
            .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                // Tells the home page to check its unread reminder again.
                override fun onSuccess(data: IResponse<Unit>) = EventBus.getDefault().post(UpdateUnreadMessage())
                override fun onError(e: ApiException) {}
            })
    }

    private fun body(map: Map<String, Any>) = CommonUtils.createJson(Gson().toJson(map))

    /**
     * The parameter shadows the field; the field is set only once this page has loaded.
     */
    private fun getChatMessage(page: Int) {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            finishRefresh.call()
            return
        }
        RequestHelper.request(dataSource.getChatMessage(body(mapOf("type" to type, "page" to page, "page_size" to 20))), this)
            .subscribe(object : ResponseObserver<IResponse<List<ChatMessageVO>>>() {
                override fun onSuccess(data: IResponse<List<ChatMessageVO>>) {
                    val list = data.data.orEmpty()
                    this@RobotChatVM.page = page
                    // Page 1 replaces the list and scrolls to its end; later pages hold older
                    // messages and are put in front.
                    if (page == 1) {
                        adapter.setNewData(list.toMutableList())
                        sendSize.value = list.size
                    } else {
                        // Inserting at 0 keeps the server's order within the page above the
                        // messages already shown; the adapter is then fully redrawn.
                        adapter.data.addAll(0, list)
                        adapter.notifyDataSetChanged()
                    }
                    // Example: a page of 7 messages ends the history, while a page of 20 leaves
                    // pull-down on, even if the next page turns out empty.
                    if (list.size < 20) completeLoadMore.value = false
                    finishRefresh.call()
                }

                override fun onError(e: ApiException) {
                    finishRefresh.call()
                    toast { e.errorMsg }
                }
            })
    }

    private fun send(text: String?) {
        // Fired before any checks, so the keyboard hides even when the text is blank or there is
        // no network.
        clickEvents.call()
        if (text.isNullOrBlank()) return
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // Input is cleared only after the text passes both checks, so a failed network check keeps
        // what was typed.
        input.value = ""
        // The user's own message is shown as type 3 with the text in title; it stays in the list
        // even if the request fails.
        adapter.addData(listOf(ChatMessageVO(3, title = text)))
        sendSize.value = adapter.data.size
        RequestHelper.request(dataSource.sendChatMessage(body(mapOf("type" to type, "content" to text))), this)
            .subscribe(object : ResponseObserver<IResponse<ChatMessageVO>>() {
                override fun onSuccess(data: IResponse<ChatMessageVO>) {
                    // A reply with null data adds nothing and does not scroll.
                    data.data?.let {
                        adapter.addData(listOf(it))
                        sendSize.value = adapter.data.size
                    }
                }

                override fun onError(e: ApiException) = toast { e.errorMsg }
            })
    }

    class RobotChatVMFactory(val context: Context, val type: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RobotChatVM(context, type) as T
    }
}
