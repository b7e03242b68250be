/*
 * Holds the data for a city picker screen. Construction loads the stored city and hot-city lists,
 * fills in missing pinyin, sorts the cities, and puts a located-city entry and a hot-city header
 * in front. The searchCity command narrows that list by name and pushes the result through single
 * events and the emptyView flag. While registered between onCreate and onDestroy, the model also
 * forwards EventBus location updates to locationCity.
 */
package com.weltatra.www.app.shop.vm

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.github.promeg.pinyinhelper.Pinyin
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.UpdateCityVO
import com.weltatra.www.app.pref.AppPreferences
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.command.BindingConsumer
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.weight.citypicker.model.City
import com.weltatra.www.baselibrary.weight.citypicker.model.HotCity
import com.weltatra.www.baselibrary.weight.citypicker.model.LocatedCity
import com.weltatra.www.baselibrary.weight.citypicker.util.CitySorter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.ParseException

class CityVM : BaseViewModel() {

    //当前定位状态
    private var locateState: Int = 0


    private var mLocatedCity: LocatedCity? = null
    private var mAllCities: MutableList<City>? = null
    private var mHotCities:MutableList<HotCity>? = null
    /**
     * Holds the current search result; after an empty keyword it is the same list object as
     * mAllCities, not a copy.
     */
    private var mResults: MutableList<City>? = null

    val titleStr = MutableLiveData<String>(ResourceUtils.getString(R.string.select_city))
    val title = ToolbarConfig(titleStr)

    val emptyView=MutableLiveData<Boolean>()

    val updateData= SingleLiveEvent<List<City>>()

    val searchResults= SingleLiveEvent<List<City>>()

    val sendItemDecoration= SingleLiveEvent<Unit>()

    val locationCity= SingleLiveEvent<UpdateCityVO>()

    /**
     * This runs after the property initializers above it, so mLocatedCity is still null here and
     * initData takes its first branch.
     */
    init {
        initData()
    }

    val searchCity= BindingCommand<String>(object :BindingConsumer<String>{
        override fun call(keyword: String) {
            if(TextUtils.isEmpty(keyword)) {
                emptyView.value=false
                // An empty keyword restores the full list, header entries included.
                mResults=mAllCities
                updateData.value=mResults
                searchResults.value=mResults
            }else{
                // updateData gets the new list on every search, but searchResults is set only when
                // there are matches, so on no match its observers keep the previous list while
                // emptyView turns true.
                mResults= filter(mAllCities!!, keyword)
                updateData.value=mResults
                mResults?.let{
                    if(!mResults!!.isEmpty()){
                        emptyView.value=false
                        searchResults.value=mResults
                    }else{
                        emptyView.value=true
                    }
                }?:kotlin.run {
                    emptyView.value=true
                }
            }
            sendItemDecoration.call()

        }

    })

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUpdateCityVO( event: UpdateCityVO) {
        locationCity.setValue(event)
    }
    fun getLocatedCity(): LocatedCity {
        return mLocatedCity!!
    }

    fun getLocateState(): Int {
        return locateState
    }


    /**
     * 获取城市列表
     */
    fun getAllCities(): List<City> {
        return mAllCities!!
    }


    /**
     * 获取热门城市列表
     */
    fun getHotCity(): List<HotCity> {
        return mHotCities!!
    }

    /**
     * 初始化城市数据，获取拼音首字母
     */
    private fun initPinyinData(list: MutableList<City>) {
        // Only entries without pinyin get one, and it is built from the first character of the
        // name; an empty name would throw at get(0).
        for (city in list) {
            if (TextUtils.isEmpty(city.getPinyin()))
                city.setPinyin(
                    Pinyin.toPinyin(
                        city.name.get(
                            0
                        )
                    )
                )
        }
        CitySorter.sort(list)
        mAllCities = list
    }

    /**
     * Matches each name by case-sensitive substring into a new list, so the source list is left
     * unchanged; for example "an" matches "Xian" but not "AN".
     */
    fun filter(cityList: List<City>, str: String): MutableList<City> {
        var cities = ArrayList<City>()
        cityList.forEach {
            val name = it.getName()
            if(name.contains(str)){
                cities.add(it)
            }

        }
        return cities
    }

    @Throws(ParseException::class)
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Registration needs the @Subscribe method above; onDestroy unregisters so the bus stops
        // holding this model.
        EventBus.getDefault().register(this);
        emptyView.value=false

    }
    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventBus.getDefault().unregister(this);
    }
    fun initData() {
        if (mLocatedCity == null) {
            mLocatedCity = LocatedCity(ResourceUtils.getString(R.string.cp_locating))
            // no located city yet: still locating
            locateState = 123
        } else {
            locateState = 132
        }

        // If the city list comes back null, the !! in the initPinyinData call below throws during
        // construction; a null hot-city list only throws later, in getHotCity.
        mAllCities= AppPreferences.getInstance().getList("city",City::class.java)
        mHotCities= AppPreferences.getInstance().getList("hot_city",HotCity::class.java)
        
        initPinyinData(mAllCities!!)

        val hotCity = HotCity("热门城市")
        hotCity.setHot()
        // Both inserts go to index 0, so the final order is the located city, then the hot-city
        // header, then the sorted cities.
        mAllCities?.add(0,hotCity)
        mAllCities?.add(0, mLocatedCity!!)
        mResults = mAllCities

    }
}
