/*
 * Plain serializable holder for one album in the image picker: its id, name, loaded images, count,
 * cover and paging state (currentPage, hasMore).
 */
package com.zalnevan.exampaper.module.imgpicker.entity

import java.io.Serializable

class AlbumEntity : Serializable {
    var albumId: String? = null
    var albumName: String? = null
    val albumImages: MutableList<ImageEntity> = mutableListOf()
    var albumCount: Int = 0
    var albumCover: ImageEntity? = null
    var currentPage: Int = 0
    var hasMore = true

    companion object {
        const val defaultAlbumId = "jb_default_album"
        const val allPhotosAlbumName = "所有相片"
    }
}
