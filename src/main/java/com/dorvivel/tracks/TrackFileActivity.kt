/*
 * Lets the user browse folders of media files of one type, pick a file to return its path to the
 * caller, share or delete files, and back up or restore the loaded folders as a zip. Control
 * starts in onCreate, which wires the views, loads ads unless the session is ad-free, then goes
 * through checkPermissionsAndLoad to loadFolders; tapping a folder runs loadFiles, whose callback
 * swaps the folder list for the file list. allFileList holds every file of the open folder while
 * fileList holds what the adapter shows, so search and deletion must keep both in step. Backup and
 * restore go through the system document pickers and hand the chosen Uri to ZipBackupTask or
 * ZipRestoreTask, showing a progress dialog and an interstitial ad on the way.
 */
package com.dorvivel.tracks

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.dorvivel.tracks.utility.DialogUtils
import com.dorvivel.tracks.utility.ProgressDialogUtils

import models.MediaFile
import models.MediaFolder

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.BaseAppCompatActivity

import adapters.FileAdapter
import adapters.FolderAdapter

import tasks.FileLoader
import tasks.ZipBackupTask
import tasks.FolderLoader
import tasks.ZipRestoreTask
import tasks.FileSearcher

import bindings.ActivityTrackFileBinding
import unnamed.DialogHelpBinding
import unnamed.DialogBackupTracksBinding

/**
 * One screen that switches between a folder list and a file list in the same layout; which
 * RecyclerView is visible decides what the back press and swipe-to-refresh do.
 */
class TrackFileActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityTrackFileBinding
    /**
     * Set to this activity in onCreate; the loaders, the search and the delete path read it with
     * !!, so none of them may run before onCreate.
     */
    private var mContext: Context? = null
    /**
     * Media type taken from the FILE_TYPE extra and passed unchanged to FolderLoader and
     * FileLoader; the launching intent needs that extra, since every load reads this lateinit
     * field.
     */
    private lateinit var fileType: String

    private lateinit var folderRecyclerView: RecyclerView
    private lateinit var filesRecyclerView: RecyclerView
    private var emptyLayout: LinearLayout? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Index of the folder last tapped; set before loadFiles and reused by swipe-to-refresh while
     * the file list is shown.
     */
    private lateinit var folderIndex: String
    private lateinit var folderAdapter: FolderAdapter
    private lateinit var fileAdapter: FileAdapter
    private lateinit var dialogBackupTracksBinding: DialogBackupTracksBinding
    private lateinit var mBottomDialog: BottomSheetDialog
    /**
     * Holds a loaded interstitial between its load and its show; null when none is ready or after
     * one has been dismissed.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Every file of the open folder as delivered by FileLoader; search always filters from this
     * list, never from fileList.
     */
    private var allFileList = arrayListOf<MediaFile>()
    /**
     * What the file adapter shows; click, share and delete positions index into this list, so it
     * changes only together with a notify call on fileAdapter.
     */
    private var fileList = arrayListOf<MediaFile>()
    /**
     * Folders last delivered by FolderLoader; folder clicks index into it and the backup zips
     * exactly this list.
     */
    private var folderList = arrayListOf<MediaFolder>()

    /**
     * Enabled from creation, so it takes every back press: from the file list it returns to
     * folders and reloads them through the permission check, from the folder list it closes the
     * screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (filesRecyclerView.visibility == View.VISIBLE) {
                filesRecyclerView.visibility = View.GONE
                emptyLayout!!.visibility = View.GONE
                folderRecyclerView.visibility = View.VISIBLE
                checkPermissionsAndLoad()
            } else {
                finish()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_track_file)
        mContext = this
        if (intent.hasExtra("FILE_TYPE"))
            fileType = intent.getStringExtra("FILE_TYPE")!!

        // Views and adapters must exist before checkPermissionsAndLoad, because the loader
        // callbacks write into the adapters and toggle the RecyclerViews.
        setupViews()
        if(!AppSession.isAdFree()) {
            setupAds()
        }

        // Starts the first folder load, or a permission request whose result path loads the
        // folders later.
        checkPermissionsAndLoad()
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Loads the banner and one interstitial; it runs again after an interstitial is dismissed, so
     * each call both reloads the banner and fetches a fresh interstitial.
     */
    private fun setupAds() {
        val adRequest: AdRequest =
            AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        binding.adView.adListener = object : AdListenerStub() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // Replace the banner with the placeholder when no ad could be loaded
                if (!AppSession.isAdFree()) {
                    // Swaps only while the banner is still showing, so a repeated failure leaves
                    // the already shown placeholder as it is.
                    if (binding.adView.visibility == View.VISIBLE) {
                        binding.adView.visibility = View.GONE
                        binding.adPlaceholder.visibility = View.VISIBLE
                    }
                }

            }

            // Hides the placeholder whenever an impression is reported, undoing an earlier failure
            // swap.
            override fun onAdImpression() {
                super.onAdImpression()
                binding.adPlaceholder.visibility = View.GONE
            }
        }
        MobileAds.initialize(this@TrackFileActivity, AdsInitListener())
        val adRequest1 = AdRequest.Builder().build()
        // The loaded ad is kept in interstitialAd for showInterstitialAd; on failure the field is
        // cleared so no stale ad is shown.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest1,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    Log.i(TAG, "onAdLoaded")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.i(TAG, "Error:" + adError.message)
                    interstitialAd = null
                }
            }
        )
    }

    private fun setupViews() {
        // Toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        // The navigation arrow finishes directly and bypasses backPressedCallback, so it closes
        // the screen even from the file list.
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // Folder UI
        swipeRefreshLayout = binding.swipeRefresh
        folderRecyclerView = binding.folderList
        folderAdapter = FolderAdapter()
        val layoutManager = LinearLayoutManager(this)
        folderRecyclerView.layoutManager = layoutManager
        folderRecyclerView.adapter = folderAdapter
        // Tapping a folder records its index and loads that folder's files; a long press is
        // consumed with no action.
        folderAdapter!!.setOnItemClickListener(object : FolderAdapter.Listener {
            override fun onItemClick(position: Int) {
                folderIndex = folderList[position].folderIndex
                loadFiles(fileType, folderIndex)
            }

            override fun onItemLongClick(position: Int): Boolean {
                return true
            }
        })

        // File UI
        filesRecyclerView = binding.fileList
        fileAdapter = FileAdapter()
        val lm = LinearLayoutManager(this@TrackFileActivity)
        filesRecyclerView.layoutManager = lm
        filesRecyclerView.adapter = fileAdapter
        emptyLayout = binding.searchLayout

        // A tap returns the chosen file's path as the file_path extra with RESULT_OK and closes; a
        // long press opens the share and delete options.
        fileAdapter.setOnItemClickListener(object : FileAdapter.Listener {
            override fun onItemClick(position: Int) {
                val returnIntent = Intent()
                returnIntent.putExtra("file_path", fileList[position].filePath)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }

            override fun onItemLongClick(position: Int): Boolean {
                showFileOptions(this@TrackFileActivity, position)
                return true
            }
        })
        binding.clearSearchButton.setOnClickListener {
            binding.searchEditText.setText("")
        }
        // Each text change either filters allFileList through FileSearcher or, when the box is
        // empty, restores fileList to the full list; typing "ru" runs a search, and clearing the
        // box, also via clearSearchButton, shows every file again.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var str = binding.searchEditText.text.toString()
                if (!str.equals("")) {
                    // With no files loaded there is nothing to search, so fileList is left
                    // unchanged.
                    if (allFileList.isNotEmpty())
                        startSearch(this@TrackFileActivity,s.toString(), allFileList)
                } else {
                    fileList.clear()
                    fileList.addAll(allFileList)
                    fileAdapter!!.notifyDataSetChanged(fileList)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // The swipe spinner is stopped at once because the loaders show their own loading dialog;
        // the visible list is reloaded, and folderIndex is set by then because the file list only
        // becomes visible after a folder tap.
        swipeRefreshLayout!!.setOnRefreshListener {
            swipeRefreshLayout!!.isRefreshing = false
            if (folderRecyclerView.visibility == View.VISIBLE)
                loadFolders(fileType)
            else
                loadFiles(fileType, folderIndex)
        }
    }

    /**
     * Result of the all-files-access settings screen; the result code is ignored and the
     * permission is checked again, loading folders if granted, else showing a toast and closing
     * the screen.
     */
    private val manageStorageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                // Permission was granted in the settings screen
                loadFolders(fileType)
            } else {
                DialogUtils.showToast(
                    this@TrackFileActivity,
                    getString(R.string.permissions_required_google_sign_in),
                    "center",
                )
                finish()
            }
        }
    }

    /**
     * The backup covers folderList, i.e. the folders currently loaded. The progress dialog is
     * dismissed when onComplete reports, whether or not the backup succeeded.
     */
    private val createDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            result.data?.data?.also { uri ->
                val dialog = ProgressDialogUtils.showProgressDialog(this@TrackFileActivity)
                // Order here is progress dialog, then any loaded interstitial, then the task, so
                // the ad appears on top of the progress dialog.
                showInterstitialAd()
                ZipBackupTask(
                    this@TrackFileActivity,
                    folderList,
                    uri,
                    object : ZipBackupTask.Callback {
                        override fun onComplete(success: Boolean) {
                            // The dialog is touched only while the activity is alive, since
                            // dismissing it after the window is gone is not possible.
                            if (!isDestroyed && !isFinishing) {
                                if (dialog.isShowing)
                                    dialog.dismiss()
                            }
                            if (success) {
                                DialogUtils.showMessage(
                                    this@TrackFileActivity,
                                    resources.getString(R.string.action_backup_done),
                                )
                            } else if (!isDestroyed && !isFinishing) {
                                DialogUtils.showMessage(this@TrackFileActivity, "Backup failed")
                            }
                        }
                    })
            }
        }
    }

    /**
     * Restores a zip chosen in the document picker into a GTs folder under the public Downloads
     * directory, after DialogUtils.createDirectory is called on that path.
     */
    private val openDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            result.data?.data?.also { uri ->
                val dialog = ProgressDialogUtils.showProgressDialog(this@TrackFileActivity)
                showInterstitialAd()
                val extractDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).toString() + "/GTs/"
                DialogUtils.createDirectory(extractDir)
                ZipRestoreTask(
                    this@TrackFileActivity, false, uri, extractDir,
                    object : ZipRestoreTask.Callback {
                        // The success message appears only when the progress dialog was still
                        // showing at that moment.
                        override fun onSuccess() {
                            if (!isDestroyed && !isFinishing) {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                    DialogUtils.showMessage(
                                        this@TrackFileActivity,
                                        resources.getString(R.string.action_restore_done)
                                    )
                                }
                            }

                        }

                        // The exception is logged in every case; the dialog is closed and a
                        // generic message shown only while the activity is alive.
                        override fun onFailure(exception: Exception) {
                            Log.e(TAG, "Restore failed", exception)
                            if (!isDestroyed && !isFinishing) {
                                if (dialog.isShowing) dialog.dismiss()
                                DialogUtils.showMessage(this@TrackFileActivity, "Restore failed")
                            }
                        }
                    })
            }
        }
    }

    /**
     * Picks the storage check by API level: all-files access via the settings screen on Android 11
     * and later, the runtime read and write permissions on 6 to 10, and nothing below 6; each
     * branch calls loadFolders once access is present, otherwise the request result paths take
     * over.
     */
    private fun checkPermissionsAndLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+
            if (Environment.isExternalStorageManager()) {
                // Already has permission
                loadFolders(fileType)
            } else {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                    data = "package:$packageName".toUri()
                }
                // The answer arrives in manageStorageLauncher, not here.
                manageStorageLauncher.launch(intent)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android 6+
            val hasRead = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val hasWrite = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            if (hasRead == PackageManager.PERMISSION_GRANTED &&
                hasWrite == PackageManager.PERMISSION_GRANTED
            ) {
                loadFolders(fileType)
            } else {
                // 781 is matched in onRequestPermissionsResult; changing one without the other
                // leaves the grant unhandled.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    781 // request code
                )
            }
        } else {
            loadFolders(fileType)
        }
    }

    /**
     * Suggests a file name built from the current local time; the pattern uses hyphens and an
     * underscore so the name holds no colons or spaces, and the chosen Uri goes to
     * createDocumentLauncher.
     */
    private fun launchCreateDocument() {
        val formatter = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault())
        val date = formatter.format(Date(System.currentTimeMillis()))
        val fileName = "GTsBackup_$date.zip"
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_TITLE, fileName)
        }
        createDocumentLauncher.launch(intent)
    }

    /**
     * Any MIME type may be picked; the chosen Uri is restored by openDocumentLauncher.
     */
    private fun openRestoreFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        openDocumentLauncher.launch(intent)
    }

    /**
     * A loading dialog is shown now and handed to the callback, which dismisses it when the files
     * arrive.
     */
    private fun loadFiles(filetype: String, folderId: String) {
        FileLoader(
            filetype,
            folderId,
            mContext!!,
            FileLoadCallback(
                ProgressDialogUtils.showLoadingDialog(
                    this@TrackFileActivity,
                    mContext!!.resources.getString(R.string.loading)
                ), this@TrackFileActivity
            )
        )
    }

    /**
     * Replaces both file lists with the loaded files, so an earlier filter no longer applies to
     * what is shown, then switches from folders to files and shows the search bar held in
     * emptyLayout.
     */
    inner class FileLoadCallback(
            private val dialog: androidx.appcompat.app.AlertDialog,
            private val activity: TrackFileActivity
        ) :
        FileLoader.Callback {
        override fun onFilesLoaded(files: List<MediaFile>) {
            if (dialog.isShowing) dialog.dismiss()
            allFileList.clear()
            allFileList.addAll(files)
            fileList.clear()
            fileList.addAll(files)
            fileAdapter.notifyDataSetChanged(fileList)
            folderRecyclerView.visibility = View.GONE
            filesRecyclerView.visibility = View.VISIBLE
            emptyLayout!!.visibility = View.VISIBLE
            // The help prompt repeats on each load until the user ticks its checkbox.
            if (AppSession.getRemoveFilePrompt()) {
                showRemovePrompt()
            }
        }
    }

    /**
     * Same pattern as loadFiles: the loading dialog is created here and closed by
     * FolderLoadCallback.
     */
    private fun loadFolders(filetype: String) {
        FolderLoader(
            filetype, mContext!!, FolderLoadCallback(
                ProgressDialogUtils.showLoadingDialog(
                    this@TrackFileActivity,
                    mContext!!.resources.getString(R.string.loading)
                ), this
            )
        )
    }

    inner class FolderLoadCallback(
            private val dialog: androidx.appcompat.app.AlertDialog,
            private val activity: TrackFileActivity
        ) :
        FolderLoader.Callback {
        /**
         * Only the folder list and its adapter are updated; visibility is left to the callers,
         * such as the back handler, which switches views before reloading.
         */
        override fun onFoldersLoaded(folder: List<MediaFolder>) {
            if (dialog.isShowing) dialog.dismiss()
            folderList.clear()
            folderList.addAll(folder)
            folderAdapter.notifyDataSetChanged(folderList)
        }
    }

    /**
     * The initialization status is ignored; ads are requested without waiting for it.
     */
    inner class AdsInitListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(initializationStatus: InitializationStatus) {}
    }

    /**
     * action_backup opens the backup and restore sheet; the home item closes the screen like the
     * toolbar arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_backup -> {
                showBackupDialog()
                true
            }
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    private fun shareFile(position: Int) {
        val file = File(fileList[position].filePath)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/*"
            putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(this@TrackFileActivity, "com.dorvivel.tracks.provider", file)
            )
        }
        startActivity(Intent.createChooser(shareIntent, "share file with"))
    }

    /**
     * Confirmation dialog before deleting fileList[position]; tapping outside does not dismiss it.
     */
    private fun showDeleteDialog(position: Int) {
        var mDialog = Dialog(this@TrackFileActivity, R.style.dialog_01)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.dialog_del)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        val p = mDialog!!.window
        p!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)

        val title: TextView = mDialog.findViewById<TextView>(R.id.tvMessage)!!
        // Shows only the name after the last slash: "a/b/run.txt" gives "run.txt", and a path with
        // no slash is shown whole because lastIndexOf returns -1 and substring(0) keeps
        // everything.
        title.text = java.lang.String.format(resources.getString(R.string.remove_file_format),fileList[position].filePath.substring(fileList[position].filePath.lastIndexOf("/")+1))
        val btnOk = mDialog.findViewById<Button>(R.id.btnConfirm)!!
        val btnNotNow = mDialog.findViewById<Button>(R.id.btnCancel)!!
        btnOk.setOnClickListener {
            mDialog.dismiss()
            try {
                // Deletes the file on disk, then its MediaStore row by fileId, then the list
                // entries; any exception stops the remaining steps and is only printed.
                val file = File(fileList[position].filePath)
                file.delete()
                val contentUri = MediaStore.Files.getContentUri("external")
                val uri: Uri = ContentUris.withAppendedId(contentUri, fileList[position].fileId.toLong())
                mContext!!.contentResolver.delete(uri, null, null)
                // allFileList is searched with fileList[position] before that item leaves
                // fileList, so both lists drop the same file while a filter is active.
                allFileList.removeAt(allFileList.indexOf(fileList[position]))
                fileList.removeAt(position)
                fileAdapter!!.notifyItemRemoved(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        btnNotNow.setOnClickListener {
            mDialog.dismiss()
        }
    }

    /**
     * Non-cancelable help dialog about removing files; its checkbox writes the opposite of its
     * checked state to the remove-file prompt flag, so ticking it stops the prompt on later file
     * loads.
     */
    private fun showRemovePrompt() {
        val binding: DialogHelpBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_help, null, false)
        val builder =
            androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setView(binding.root)
        val dialog = builder.show()
        dialog.setCancelable(false)

        binding.contentText.text = resources.getString(R.string.remove_file_dialog_content)
        binding.promptCheckBox.setOnClickListener {
            if ((binding.promptCheckBox as CheckBox).isChecked)
                AppSession.setRemoveFilePrompt(false)
            else
                AppSession.setRemoveFilePrompt(true)
        }
        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Results replace fileList only; allFileList stays intact so clearing the search can restore
     * it.
     */
    private fun startSearch(
        activity: TrackFileActivity, filter: String,
        files: List<MediaFile>) {
        FileSearcher(filter, files, mContext!!, object :
            FileSearcher.Callback {
            override fun onSearchCompleted(files: List<MediaFile>) {
                fileList.clear()
                fileList.addAll(files)
                fileAdapter.notifyDataSetChanged(fileList)
            }
        })
    }

    /**
     * Option index 0 shares and 1 deletes, so the order of the R.array.file entries decides the
     * action; any other index does nothing.
     */
    private fun showFileOptions(activity: TrackFileActivity, position: Int) {
        val options = activity.resources.getStringArray(R.array.file)
        val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
        alertBuilder.setCancelable(false)
        alertBuilder.setNegativeButton(android.R.string.cancel, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
            }
        })
        alertBuilder.setItems(options, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
                when (which) {
                    0 -> shareFile(position)
                    1 -> showDeleteDialog(position)
                    else -> {}
                }
            }
        })
        val dialog: AlertDialog = alertBuilder.create()
        val listView: ListView = dialog.listView
        listView.divider = ColorDrawable(Color.GRAY)
        listView.dividerHeight = 1
        dialog.show()
    }
    /**
     * An interstitial is shown at most once: after dismissal the field is cleared and setupAds
     * loads a new one, which also reloads the banner.
     */
    private fun showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    interstitialAd = null
                    setupAds()
                }
            }
            interstitialAd!!.show(this@TrackFileActivity)
        } else Log.d("TAG", "The interstitial ad wasn't ready yet.")
    }

    /**
     * The sheet layout is inflated anew on each call, replacing the earlier binding and dialog
     * fields; each action button closes the sheet before opening its picker.
     */
    private fun showBackupDialog() {
        dialogBackupTracksBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.dialog_backup_tracks, null, false)
        mBottomDialog = DialogUtils.bottomSheetDialog(
            this, dialogBackupTracksBinding.root, java.lang.Boolean.TRUE, java.lang.Boolean.FALSE)
        dialogBackupTracksBinding.backupButton.setOnClickListener {
            mBottomDialog.dismiss()
            launchCreateDocument()
        }
        dialogBackupTracksBinding.restoreButton.setOnClickListener {
            mBottomDialog.dismiss()
            openRestoreFilePicker()
        }
        dialogBackupTracksBinding.cancelButton.setOnClickListener {
            mBottomDialog.dismiss()
        }
        // The sheet carries its own banner, loaded unless the session is ad-free.
        if (!AppSession.isAdFree()) {
            val adRequest: AdRequest =
                AdRequest.Builder().build()
            dialogBackupTracksBinding.adView.loadAd(adRequest)
            dialogBackupTracksBinding.adView.setAdListener(object : AdListenerStub() {})
        }
    }

    /**
     * Rechecks both permissions instead of reading grantResults; on refusal a toast is shown but
     * the screen stays open with no folders loaded, unlike the Android 11+ path, which closes it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 781) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED) {
                loadFolders(fileType)
            } else {
                DialogUtils.showToast(this@TrackFileActivity, getString(R.string.permissions_required_google_sign_in), "center")
            }
        }
    }

    /**
     * Open base whose overrides only call super, so the listeners above override just the events
     * they need.
     */
    open inner class AdListenerStub : AdListener() {
        override fun onAdImpression() {
            super.onAdImpression()
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)
        }

        override fun onAdOpened() {
            super.onAdOpened()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_tracks, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private val TAG = TrackFileActivity::class.java.simpleName
    }
}
