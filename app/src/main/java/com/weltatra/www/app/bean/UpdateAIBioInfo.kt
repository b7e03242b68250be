package com.weltatra.www.app.bean

/** The system picked in the legacy home header. */
class UpdateAIBioInfo(val selectPos: Int, val system: String)
