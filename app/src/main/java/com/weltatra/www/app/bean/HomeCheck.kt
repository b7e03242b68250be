package com.weltatra.www.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A legacy home-page section: 1 sub-health, 2 bio test, 3 flora report, 4 self-test. */
class HomeCheck(
        val type: Int,
        var aiData: AIData? = null,
        var engenData: Engendering? = null,
        val floarReport: FloarReport? = null,
        val selfCheck: SelfCheck? = null
) : MultiItemEntity {
    override fun getItemType() = type
}

/** Sub-health section state: 1 not tested, 2 indicators, 3 default image. */
class AIData(setState: Int, itemxList: List<ItemX>? = null, healthDefaultImage: String? = null) {
    /**
     * This type is the section's state (1 to 3), not the row type of HomeCheck.
     */
    val type = setState
    val infos = itemxList
    val defaultImgUrl = healthDefaultImage
}

/** Bio-test section state: 1 not tested, 2 indicators, 3 default image. */
class Engendering(setState: Int, itemList: List<Item>? = null, bioDefaultImage: String? = null) {
    /**
     * This type is the section's state (1 to 3), not the row type of HomeCheck.
     */
    val type = setState
    val infos = itemList
    val defaultImgUrl = bioDefaultImage
}

/** Flora section: 1 default image, 2 the sample. */
class FloarReport(val type: Int, defaultImg: String? = null, val info: SampInfo? = null) {
    /**
     * Set only for type 1; type 2 carries info instead.
     */
    val default_img = defaultImg
}

/** Self-test section: 1 not done (questionnaire), 2 result. */
class SelfCheck(val type: Int, val self_info: SelfTestInfo?)
