/*
 * Serializable record for one picked image, whose identity is its file path alone.
 */
package com.zalnevan.exampaper.module.imgpicker.entity

import java.io.File
import java.io.Serializable

class ImageEntity : Serializable {
    var imageId: String? = null
    var imageType: String? = null
    var imagePath: String? = null

    val hasLocalFile: Boolean
        get() {
            return !imagePath.isNullOrEmpty() && File(imagePath!!).exists()
        }

    /**
     * Equality and hashCode use only imagePath, so two entries for the same path with different
     * ids or types count as duplicates in sets and list lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ImageEntity) {
            return false
        }
        return this.imagePath == other.imagePath
    }

    override fun hashCode(): Int {
        return imagePath?.hashCode() ?: 0
    }

}
