package com.zalnevan.exampaper.module.imgedit.objects

/** The editor's fragments; the crop page is the one the editor shows. */
enum class ImageEditFragmentType {
    TYPE_CROP_FRAGMENT
}
