/*
 * Loads photo albums and pages of images from the MediaStore external images table on a background
 * task, then hands the results to callbacks. loadAlbums always starts its list with a synthetic
 * "jb_default_album" entry. It then reads one row per bucket and calls queryAlbumCover for each
 * bucket to fill in its count and cover. The bucket counts are summed into the synthetic entry.
 * loadImages filters by bucket unless it is given that synthetic album, and it returns PAGE_SIZE
 * rows per page. Each query picks Bundle query arguments on API 30 and above, or the older
 * selection and sort-order strings below it.
 */
package com.zalnevan.exampaper.module.imgpicker.loader

import android.content.ContentResolver
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import com.zalnevan.exampaper.module.imgpicker.entity.AlbumEntity
import com.zalnevan.exampaper.module.imgpicker.entity.ImageEntity
import com.dordenia.common.utils.IoUtils
import tasks.AsyncTaskRunner

object ImageLoaderManager  {
    /**
     * Rows per page in loadImages; it also sets the threshold that decides whether the callback
     * reports more pages.
     */
    const val PAGE_SIZE: Int = 200

    /**
     * Called once per loadAlbums run with the finished album list, on whatever thread
     * AsyncTaskRunner delivers results.
     */
    interface AlbumCallback {
        fun onAlbumsLoaded(albums: List<AlbumEntity>?)
    }

    /**
     * hasMore is true only when the returned page is full. A null list always gives false.
     */
    interface LoadCallback {
        fun onLoaded(images: List<ImageEntity>?, hasMore: Boolean)
    }

    /**
     * 获取相册封面
     */
    private fun queryAlbumCover(resolver: ContentResolver, entity: AlbumEntity) {
        // Empty ids and the synthetic album are skipped, so the entity is left unchanged.
        // loadAlbums builds the synthetic album's count and cover from the real buckets instead.
        if (TextUtils.isEmpty(entity.albumId)
            || entity.albumId.equals("jb_default_album")
        ) {
            return
        }

        // 投影：定义要返回的列
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA
        )

        // 1. 定义要过滤的 MIME 类型列表
        val mimeTypes: Array<String?> = arrayOf(
            "image/jpeg", // Standard JPEG
            "image/png", // Standard PNG
            "image/jpg", // 处理非标准的 MIME 类型 "image/jpg"
        )

        // 2. 准备查询参数
        val selectionArgs = arrayOfNulls<String>(1 + mimeTypes.size)
        // The argument order must match the placeholders: bucket id first, then the MIME types in
        // loop order. This gives [bucketId, "image/jpeg", "image/png", "image/jpg"] for
        // "bucket_id=? AND (mime_type=? OR mime_type=? OR mime_type=?)".
        selectionArgs[0] = entity.albumId
        System.arraycopy(mimeTypes, 0, selectionArgs, 1, mimeTypes.size)

        // 3. 构建动态的 WHERE 子句
        val selectionBuilder = StringBuilder()
        // 1. 基础查询条件：只查某个相册
        selectionBuilder.append(MediaStore.Images.Media.BUCKET_ID)
            .append("=?")

        // 2. 动态添加 MIME 类型过滤
        selectionBuilder.append(" AND (")
        // Appends one "=?" per MIME type and puts " OR " before every one except the first, so the
        // placeholder count always equals mimeTypes.size.
        for (i in mimeTypes.indices) {
            if (i != 0) {
                selectionBuilder.append(" OR ")
            }
            selectionBuilder.append(MediaStore.Images.Media.MIME_TYPE)
                .append("=?")
        }
        selectionBuilder.append(")")

        var cursor: Cursor? = null
        try {
            // Both branches run the same filter and the same newest-first ordering. Only the way
            // the arguments are passed to the resolver differs.
            if (Build.VERSION.SDK_INT >= 30) {
                // API 30+：使用 Bundle 方式查询并排序，同时过滤
                val queryArgs = Bundle().apply {
                    // 设置排序列和方向
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_MODIFIED))
                    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    // 设置查询参数
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selectionBuilder.toString())
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                }
                cursor = resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, // 查询的 URI
                    projection, // 要返回的列
                    queryArgs, // 包含所有参数的 Bundle
                    null
                )
            } else {
                // API 30 以下：使用旧的带有过滤的查询方式
                cursor = resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selectionBuilder.toString(),
                    selectionArgs,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC"
                )
            }

            // 4. 【简化的结果处理】：因为 SQL 已经过滤了 MIME 类型，无需手动检查！
            if (cursor != null) {
                val columnIndexId = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val columnIndexPath = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                // Rows are sorted by modification date, descending, so the first row is the newest
                // matching image, and it becomes the cover.
                if (cursor.moveToFirst()) {
                    val imageId = cursor.getString(columnIndexId)
                    val imagePath = cursor.getString(columnIndexPath)

                    // The count covers every row that matches the bucket and the three MIME types.
                    // Images of other types in the bucket are not counted.
                    val albumImageCount: Int = cursor.getCount()
                    entity.albumCount = albumImageCount

                    val avatarImage = ImageEntity()
                    avatarImage.imageId = imageId
                    avatarImage.imagePath = imagePath
                    entity.albumCover = avatarImage
                }
            }
        } finally {
            // The cursor is closed even when the query throws. The exception still leaves this
            // method, and loadAlbums catches it.
            IoUtils.closeQuietly(cursor)
        }
    }

    /**
     * The first lambda runs the queries and returns the list. The second lambda receives that list
     * and forwards it, and a null callback simply drops the result.
     */
    fun loadAlbums(contentResolver: ContentResolver, callback: AlbumCallback??) {
        AsyncTaskRunner.runAsync({
            // 投影：定义要返回的列
            val projection = arrayOf(
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )
            val albums = ArrayList<AlbumEntity>()
            // The synthetic "all photos" entry is added before any query. The returned list
            // therefore holds at least this one album, even when the query fails or finds nothing.
            val allAlbums = AlbumEntity()
            allAlbums.albumId = "jb_default_album"
            allAlbums.albumName = "所有相片"
            albums.add(allAlbums)

            var cursor: Cursor? = null
            try {
                if (Build.VERSION.SDK_INT >= 30) {
                    // API 30+：使用 Bundle 进行安全的 GROUP BY 查询
                    val queryArgs = Bundle().apply {
                        // 核心：使用 QUERY_ARG_GROUP_COLUMNS 替代 GROUP BY
                        putStringArray(ContentResolver.QUERY_ARG_GROUP_COLUMNS, arrayOf(MediaStore.Images.Media.BUCKET_ID))
                        // 设置排序列和方向
                        putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_MODIFIED))
                        putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    }
                    cursor = contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        queryArgs, // 传入查询参数
                        null
                    )
                } else {
                    // The selection text closes a parenthesis and appends GROUP BY. Placed inside
                    // the provider's WHERE (...), it yields one row per bucket with no selection
                    // arguments.
                    cursor = contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        "0==0) GROUP BY (" + MediaStore.Images.Media.BUCKET_ID,  // selection
                        null,  // selectionArgs
                        MediaStore.Images.Media.DATE_MODIFIED + " DESC"
                    )
                }

                if (cursor != null) {
                    val columnIndexBucketId = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
                    val columnIndexBucketName = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    // Each bucket row triggers its own queryAlbumCover query, so N buckets cost
                    // N+1 queries on this background task.
                    if (cursor.moveToFirst()) {
                        do {
                            val bucketId = cursor.getString(columnIndexBucketId)
                            val bucketName = cursor.getString(columnIndexBucketName)

                            val album = AlbumEntity()
                            album.albumId = bucketId
                            album.albumName = bucketName

                            // 查询封面
                            queryAlbumCover(contentResolver, album)

                            // 累加所有图片数量到 allAlbums
                            allAlbums.albumCount = allAlbums.albumCount + album.albumCount
                            // The first bucket in cursor order that has a cover also supplies the
                            // synthetic album's cover. Later buckets never replace it.
                            if (allAlbums.albumCover == null && album.albumCover != null) {
                                allAlbums.albumCover = album.albumCover
                            }

                            albums.add(album)
                        } while (cursor.moveToNext())
                    }
                }
            } catch (e: Throwable) {
                // Any failure is only printed. The albums gathered so far, always including the
                // synthetic one, are still returned.
                e.printStackTrace()
            } finally {
                IoUtils.closeQuietly(cursor)
            }
            albums
        }, { result: List<AlbumEntity>? ->
            callback?.onAlbumsLoaded(result)
        })
    }

    /**
     * Pages are 1-based, and the offset is (page - 1) * PAGE_SIZE: page 1 starts at 0, page 3 at
     * 400. Page 0 would give a negative offset.
     */
    fun loadImages(
        contentResolver: ContentResolver, albumEntity: AlbumEntity, page: Int,
        callback: LoadCallback??
    ) {
        AsyncTaskRunner.runAsync({
            // 投影：定义要返回的列
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE
            )

            // 1. 定义要过滤的 MIME 类型列表
            var mimeTypes: Array<String?> = arrayOf("image/jpeg", "image/png", "image/jpg")
            val selectionArgs: Array<String?>

            // The synthetic album gets no bucket clause, so its selection arguments are just the
            // three MIME types.
            val isAllAlbum = albumEntity.albumId == "jb_default_album"
            if (isAllAlbum) {
                // The two arrays are the same instance rather than a copy; nothing here writes to
                // either afterwards.
                selectionArgs = mimeTypes
            } else {
                selectionArgs = arrayOfNulls<String>(1 + mimeTypes.size)
                selectionArgs[0] = albumEntity.albumId
                System.arraycopy(mimeTypes, 0, selectionArgs, 1, mimeTypes.size)
            }

            // 2. 构建动态的 WHERE 子句
            val selectionBuilder = StringBuilder()
            // 2.1 基础查询条件：只查某个相册
            if (!isAllAlbum) {
                // The bucket clause and its opening parenthesis are added only for real albums.
                // The synthetic album gives "mime_type=? OR mime_type=? OR mime_type=?".
                selectionBuilder.append(MediaStore.Images.Media.BUCKET_ID)
                    .append("=?")
                selectionBuilder.append(" AND (")
            }
            // 2.2 动态添加 MIME 类型过滤
            for (i in mimeTypes.indices) {
                if (i != 0) {
                    selectionBuilder.append(" OR ")
                }
                selectionBuilder.append(MediaStore.Images.Media.MIME_TYPE)
                    .append("=?")
            }
            // This closes the parenthesis opened above only when one was opened, which keeps the
            // clause balanced in both cases.
            if (!isAllAlbum) {
                selectionBuilder.append(")")
            }

            // 排序和分页
            val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC LIMIT " + PAGE_SIZE +
                    " OFFSET " + (page - 1) * PAGE_SIZE

            val images = ArrayList<ImageEntity>()
            var cursor: Cursor? = null
            try {
                // On API 30 and above, paging goes through QUERY_ARG_LIMIT and QUERY_ARG_OFFSET,
                // and the sortOrder string with LIMIT/OFFSET is unused. Below 30, that string
                // carries the paging instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    // API 30+：使用 Bundle 方式查询并排序
                    val queryArgs = Bundle().apply {
                        // 核心：使用 QUERY_ARG_LIMIT
                        val limit = PAGE_SIZE
                        // 核心：使用 QUERY_ARG_OFFSET
                        val offset = (page - 1) * PAGE_SIZE

                        // 核心：使用 QUERY_ARG_SORT_COLUMNS 和 QUERY_ARG_SORT_DIRECTION
                        putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_MODIFIED))
                        putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)

                        // 设置分页
                        putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                        // This matches the offset in sortOrder, so both branches return the same
                        // slice for a given page.
                        putInt(ContentResolver.QUERY_ARG_OFFSET, offset)

                        // 设置查询参数
                        putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selectionBuilder.toString())
                        putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                    }
                    cursor = contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, // 查询的 URI
                        projection, // 要返回的列
                        queryArgs, null
                    )
                } else {
                    cursor = contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,  // uri
                        projection,  // projection
                        selectionBuilder.toString(),  // selection
                        selectionArgs,  // selectionArgs
                        sortOrder
                    )
                }

                // 5. 【简化的结果处理】：无需循环检查 MIME 类型，SQL 已经过滤
                if (cursor != null) {
                    val columnIndexId = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val columnIndexPath = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    val columnIndexMimeType = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                    // Rows come newest first, so the list keeps that order for display and paging.
                    if (cursor.moveToFirst()) {
                        do {
                            val id = cursor.getString(columnIndexId)
                            val path = cursor.getString(columnIndexPath)
                            val mimeType = cursor.getString(columnIndexMimeType)

                            // 6. 创建 ImageEntity
                            val image = ImageEntity()
                            image.imageId = id
                            image.imagePath = path
                            // The MIME type read back is one of the three filtered values, because
                            // the selection admits no others.
                            image.imageType = mimeType
                            images.add(image)
                        } while (cursor.moveToNext())
                    }
                }
            } finally {
                // Unlike loadAlbums, there is no catch here, so a failing query is not handled
                // inside this method.
                IoUtils.closeQuietly(cursor)
            }
            // A list of exactly PAGE_SIZE items reports hasMore. For example, with 450 images:
            // page 1 gives 200 (true), page 2 gives 200 (true), and page 3 gives 50 (false). With
            // exactly 400 images, a fourth, empty page is requested before hasMore turns false.
            images
        }, { result: List<ImageEntity>? ->
            callback?.onLoaded(result, result != null && result.size >= PAGE_SIZE)
        })
    }
}
