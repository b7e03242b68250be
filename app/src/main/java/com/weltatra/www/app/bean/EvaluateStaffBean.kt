package com.weltatra.www.app.bean

/** A rated person (type 1 doctor, 2 nurse) with the five scores given (0 = not rated). */
data class EvaluateStaffBean(
    val name: String?,
    val avatar: String?,
    val type: Int,
    val typeStatus: String,
    var serviceAttitude: Float,
    var speciality: Float,
    var interpretationReport: Float,
    var processSpeed: Float,
    var dressCode: Float
)
