/*
 * Shows the device's images grouped by album in a four-column grid, lets the user toggle images
 * into a selection held by the view model, and returns the selected paths to the caller. initData
 * checks storage permissions, asking through a dialog and the permission launcher when they are
 * missing, and then loadImageData fetches the albums. After that, loadNextImagePage fetches pages
 * for the album at albumPosition and appends them into that album entity, so switching back to an
 * album reuses the pages it already has. The view model's selection LiveData drives grid redraws
 * and the next button. ImagePickerContract packs the count limits and an optional tag into the
 * launch intent and turns the result back into a pair of the tag and the path list.
 */
package com.zalnevan.exampaper.module.imgpicker

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import recycler.BaseRecyclerAdapter
import listener.DebouncedClickListener
import com.zalnevan.exampaper.module.imgpicker.entity.AlbumEntity
import com.zalnevan.exampaper.module.imgpicker.entity.ImageEntity
import com.zalnevan.exampaper.usual.widget.ExamUsualFooterView
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ToastUtils
import app.exam.binding.ImagePickerActivityBinding
import density.DensityUtils
import com.zalnevan.exampaper.module.imgpicker.loader.ImageLoaderManager
import permission.PermissionManager
import permissionlist.ImagePermissions
import imagepicker.ui.AlbumAdapter
import imagepicker.ui.BottomSpacingDecoration
import imagepicker.ui.DividerDecoration
import imagepicker.ui.ImagePickerAdapter
import router.ActivityRouter
import picker.SelectionChecker
import imgpicker.viewmodel.ExamImagePickerViewModel
import java.io.Serializable

class ExamImagePickerActivity : KiiBaseActivity<ImagePickerActivityBinding>() {

    /**
     * Holds the selection and the min/max limits; the viewModels delegate scopes it to this
     * activity, so it outlives configuration changes while the adapters and fields below do not.
     */
    private val viewModel by viewModels<ExamImagePickerViewModel>()

    private val imageGridAdapter = ImagePickerAdapter(this)
    private val albumAdapter = AlbumAdapter(this)
    /**
     * Nullable because it is only created in initViews; it is shared by the grid adapter and the
     * page callbacks that switch it between load-more, progress and no-more.
     */
    private var footerView: ExamUsualFooterView? = null
    /**
     * Index into albumAdapter that every load and refresh reads; 0 means the first album is shown
     * once albums arrive.
     */
    private var albumPosition = 0
    /**
     * Not used on this screen; it is only handed back unchanged in the result intent.
     */
    private var pickFrom: String? = null
    /**
     * Albums with a page request in flight, compared by identity (===), so at most one request per
     * album entity runs at a time.
     */
    private val pendingAlbums = mutableListOf<AlbumEntity>()

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val granted = ImagePermissions.getPermissions().all { permissions[it] == true }
        if (granted) loadImageData() else {
            ToastUtils.showToast("选择相册图片需要存储权限")
            ActivityRouter.back(this)
        }
    }

    override fun createBinding(inflater: LayoutInflater): ImagePickerActivityBinding {
        return ImagePickerActivityBinding.inflate(inflater)
    }

    override fun isStatusBarTransparent(): Boolean = true

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun getStatusView(): View = binding.imagePickerStatusHolder

    override fun parseArguments(bundle: Bundle?) {
        // Bundle.getInt returns 0 for an absent key, so min and max are null only when the bundle
        // itself is null; a bundle without the keys sets both limits to 0.
        val min = bundle?.getInt(KEY_MIN_COUNT)
        val max = bundle?.getInt(KEY_MAX_COUNT)
        if (min != null && max != null) {
            viewModel.setLimits(min, max)
        }
        pickFrom = bundle?.getString(KEY_FROM)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        binding.imagePickerTitlebarBackView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                ActivityRouter.back(this@ExamImagePickerActivity)
            }
        })

        binding.imagePickerTitlebarTitleView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // The title acts as a toggle: an open album list is hidden, and a hidden one is
                // shown over the grid.
                if (binding.imagePickerAlbumView.visibility == View.VISIBLE) {
                    showImagesOnly()
                } else {
                    showAlbumAndImages()
                }
            }
        })

        binding.imagePickerEmptyView.setEmptyDesc("暂无数据")
        binding.imagePickerEmptyView.setEmptyButtonVisible(false)

        binding.imagePickerAlbumView.layoutManager = LinearLayoutManager(this)
        binding.imagePickerAlbumView.adapter = albumAdapter
        binding.imagePickerAlbumView.addItemDecoration(DividerDecoration())
        albumAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // albumPosition must be set first because refreshAlbumTitle and refreshImages both
                // read it.
                albumPosition = position
                refreshAlbumTitle()
                refreshImages()
                albumAdapter.setSelectedPosition(position)
            }
        })

        footerView = ExamUsualFooterView(this)
        footerView!!.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // Progress is shown only when a request was started or is already pending; false
                // means there is no album, and the empty state has already been shown.
                val loading = loadNextImagePage()
                if (loading) {
                    footerView?.showProgress()
                }
            }
        })
        imageGridAdapter.addFooterView(footerView)

        val layoutManager = GridLayoutManager(this, 4)
        // The footer (no image item) takes the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // getItem returns null for the footer position. The 4 here must match the grid's
                // span count, or the footer will not fill its row.
                return if (imageGridAdapter.getItem(position) == null) {
                    4
                } else {
                    1
                }
            }
        }
        binding.imagePickerRecyclerView.layoutManager = layoutManager
        binding.imagePickerRecyclerView.adapter = imageGridAdapter
        binding.imagePickerRecyclerView.addItemDecoration(
            BottomSpacingDecoration(DensityUtils.dp(2.5).toInt())
        )
        imageGridAdapter.setOnItemToggleListener(object : BaseRecyclerAdapter.OnItemToggleListener {
            override fun onItemToggle(view: View, position: Int) {
                val entity = imageGridAdapter.getItem(position)
                // toggle returns a pair of success and message; a failure with an empty or null
                // message stays silent. The grid is redrawn by the selection observer, not here.
                val result = viewModel.toggle(entity)
                if (!result.first) {
                    val error = result.second
                    if (!error.isNullOrEmpty()) {
                        ToastUtils.showToast(error)
                    }
                }
            }
        })
        // Each cell asks the view model, through indexOf, for the image's selection state and
        // position in the selection.
        imageGridAdapter.selectionChecker = object : SelectionChecker {
            override fun checkSelection(entity: ImageEntity): Pair<Boolean, Int> {
                return viewModel.indexOf(entity)
            }
        }
        binding.imagePickerTitlebarNextView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                confirmSelection()
            }
        })
        viewModel.getSelection().observe(
            this
        ) { images ->
            imageGridAdapter.notifyDataSetChanged()
            updateNextButton(images.size)
        }
        // The screen stays in the loading state until initData's permission check and the album
        // load replace it.
        showLoading()
    }

    @SuppressLint("SetTextI18n")
    private fun updateNextButton(count: Int) {
        // Hidden when nothing is selected or the view model reports the minimum is not reached;
        // otherwise the label carries the count.
        if (count <= 0 || !viewModel.hasMinCount()) {
            binding.imagePickerTitlebarNextView.visibility = View.GONE
        } else {
            binding.imagePickerTitlebarNextView.text = "下一步($count)"
            binding.imagePickerTitlebarNextView.visibility = View.VISIBLE
        }
    }

    private fun refreshAlbumTitle() {
        val album = albumAdapter.getItem(albumPosition)
        // A missing album at albumPosition leaves the title null.
        binding.imagePickerTitlebarTitleView.text = album?.albumName
    }

    private fun showImagesOnly() {
        binding.imagePickerLoadingView.visibility = View.GONE
        binding.imagePickerEmptyView.visibility = View.GONE
        binding.imagePickerRecyclerView.visibility = View.VISIBLE
        binding.imagePickerAlbumView.visibility = View.GONE
    }

    private fun showAlbumAndImages() {
        binding.imagePickerLoadingView.visibility = View.GONE
        binding.imagePickerEmptyView.visibility = View.GONE
        binding.imagePickerRecyclerView.visibility = View.VISIBLE
        binding.imagePickerAlbumView.visibility = View.VISIBLE
    }

    override fun initData() {
        // Missing permissions go through the explanatory dialog first; the system request is made
        // only after the user confirms it.
        if (PermissionManager.hasPermissions(this, ImagePermissions.getPermissions())) {
            loadImageData()
        } else {
            showPermissionDialog()
        }
    }

    private fun refreshImages() {
        val album = albumAdapter.getItem(albumPosition)
        if (album == null) {
            showEmptyState()
        } else {
            // Shows the album's cached images at once. An album that still reports more pages but
            // has never loaded one (currentPage 0) starts its first fetch; any other album only
            // has its footer set from hasMore.
            imageGridAdapter.setData(album.albumImages)
            if (album.hasMore && album.currentPage == 0) {
                loadNextImagePage()
            } else {
                showImagesOnly()
                if (album.hasMore) {
                    footerView?.showLoadMore()
                } else {
                    footerView?.showNoMore()
                }
            }
        }
    }

    private fun showEmptyState() {
        binding.imagePickerLoadingView.visibility = View.GONE
        binding.imagePickerEmptyView.visibility = View.VISIBLE
        binding.imagePickerRecyclerView.visibility = View.GONE
        binding.imagePickerAlbumView.visibility = View.GONE
    }

    private fun showLoading() {
        binding.imagePickerLoadingView.visibility = View.VISIBLE
        binding.imagePickerEmptyView.visibility = View.GONE
        binding.imagePickerRecyclerView.visibility = View.GONE
        binding.imagePickerAlbumView.visibility = View.GONE
    }

    private fun loadImageData() {
        showLoading()
        // When the album list is null or empty, albumAdapter has no item at albumPosition, so
        // loadNextImagePage shows the empty state.
        ImageLoaderManager.loadAlbums(
            contentResolver,
            object : ImageLoaderManager.AlbumCallback {
                override fun onAlbumsLoaded(albums: List<AlbumEntity>?) {
                    albumAdapter.setData(albums)
                    refreshAlbumTitle()
                    loadNextImagePage()
                }
            }
        )
    }

    /**
     * Returns false only when there is no album to load; it returns true both for a new request
     * and for one already pending.
     */
    private fun loadNextImagePage(): Boolean {
        val album = albumAdapter.getItem(albumPosition)
        if (album == null) {
            showEmptyState()
            return false
        }
        // The full-screen spinner is used only for an album with nothing loaded yet, so later
        // pages keep the grid visible.
        if (album.currentPage == 0 && album.albumImages.isEmpty()) {
            showLoading()
        }
        if (pendingAlbums.any { it === album }) {
            return true
        }
        pendingAlbums.add(album)
        // currentPage counts the pages loaded so far, so after two pages it is 2 and this requests
        // page 3.
        ImageLoaderManager.loadImages(
            contentResolver,
            album,
            album.currentPage + 1,
            object : ImageLoaderManager.LoadCallback {
                override fun onLoaded(list: List<ImageEntity>?, hasMore: Boolean) {
                    pendingAlbums.removeAll { it === album }
                    // The callback writes into the album captured when the request was made, not
                    // the one at albumPosition when it returns. The screen changes only when that
                    // album is still selected.
                    val isCurrent = albumAdapter.getItem(albumPosition) === album
                    if (album.currentPage == 0) {
                        // An empty or null first page leaves currentPage at 0 and does not update
                        // hasMore, so a later refreshImages on this album may request page 1
                        // again.
                        if (list == null || list.isEmpty()) {
                            if (isCurrent) showEmptyState()
                        } else {
                            if (isCurrent) showImagesOnly()
                            album.currentPage++
                            album.albumImages.addAll(list)
                            album.hasMore = hasMore
                            if (isCurrent) {
                                if (hasMore) {
                                    footerView?.showLoadMore()
                                } else {
                                    footerView?.showNoMore()
                                }
                                imageGridAdapter.setData(album.albumImages)
                            }
                        }
                    } else {
                        // For later pages the footer is updated before the data. A null list still
                        // advances currentPage, so that page number is not requested again.
                        if (isCurrent) {
                            if (hasMore) {
                                footerView?.showLoadMore()
                            } else {
                                footerView?.showNoMore()
                            }
                        }
                        album.currentPage++
                        if (list != null) {
                            album.albumImages.addAll(list)
                        }
                        album.hasMore = hasMore
                        if (isCurrent) imageGridAdapter.setData(album.albumImages)
                    }
                }
            }
        )
        return true
    }

    private fun showPermissionDialog() {
        // Outside taps cannot dismiss the dialog, so the user must pick one button: cancel closes
        // the screen, and confirm starts the system request handled by permissionLauncher.
        val dialog = ExamUsualImageDialog()
        dialog.setShowTitle(true)
        dialog.setTitleString("获取权限")
        dialog.setCancelOutside(false)
        dialog.setContentString("该功能需要读取设备上的照片及文件权限，拒绝则无法使用该功能。")
        dialog.setCancelString("拒绝")
        dialog.setConfirmString("同意")
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onCancel() {
                ActivityRouter.back(this@ExamImagePickerActivity)
            }

            override fun onConfirm(viaImage: Boolean) {
                permissionLauncher.launch(ImagePermissions.getPermissions())
            }
        })
        dialog.show(supportFragmentManager, "permission_tips")
    }

    private fun confirmSelection() {
        val paths: ArrayList<String>? = viewModel.getSelectedPaths()
        // A null or empty selection only shows a toast and keeps the screen open.
        if (paths.isNullOrEmpty()) {
            ToastUtils.showToast("未选择图片~")
        } else {
            val intent = Intent()
            intent.putStringArrayListExtra(
                KEY_DATA,
                paths
            )
            // pickFrom goes back under the same key it arrived with, and parseResult reads it from
            // there.
            intent.putExtra(KEY_FROM, pickFrom)
            setResult(RESULT_OK, intent)
            ActivityRouter.back(this)
        }
    }

    /**
     * Converts ImagePickerParams into the launch intent and the activity result into a pair of the
     * tag and the paths; both parts are null unless the result is RESULT_OK with data.
     */
    class ImagePickerContract :
        ActivityResultContract<ImagePickerParams, Pair<String?, List<String>?>>() {
        override fun createIntent(
            context: Context,
            params: ImagePickerParams
        ): Intent {
            val intent = Intent(
                context,
                ExamImagePickerActivity::class.java
            )
            intent.putExtra(KEY_MAX_COUNT, params.pickImageMaxCount)
            intent.putExtra(KEY_MIN_COUNT, params.pickImageMinCount)
            // A null or empty tag is not put into the intent, so parseArguments reads null for it.
            if (!TextUtils.isEmpty(params.from)) {
                intent.putExtra(KEY_FROM, params.from)
            }
            return intent
        }

        override fun parseResult(
            resultCode: Int,
            data: Intent?
        ): Pair<String?, List<String>?> {
            if (resultCode == RESULT_OK && data != null) {
                val list = data.getStringArrayListExtra(KEY_DATA)
                val from = data.getStringExtra(KEY_FROM)
                return Pair(from, list)
            }
            return Pair<String?, List<String>?>(null, null)
        }
    }

    /**
     * Serializable, with defaults of 0 and 500 used whenever the caller leaves the counts unset.
     */
    class ImagePickerParams : Serializable {
        var from: String? = null
        var pickImageMinCount: Int = 0
        var pickImageMaxCount: Int = 500
    }

    /**
     * KEY_FROM is used in both directions, for the launch arguments and the result; KEY_DATA
     * appears only in the result intent.
     */
    companion object {

        const val KEY_MAX_COUNT: String = "args_pick_image_max_count"
        const val KEY_MIN_COUNT: String = "args_pick_image_min_count"
        const val KEY_FROM: String = "args_pick_image_from"

        const val KEY_DATA: String = "args_pick_image_data"
    }
}
