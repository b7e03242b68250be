package com.weltatra.www.app.bean

/** The answer to an image upload: the address of the stored image. */
data class UploadPicturesVO(var cloud: String?)
