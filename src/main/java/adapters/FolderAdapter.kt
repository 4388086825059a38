/*
 * Shows media folders as rows of name and file count, and passes taps and long presses to one
 * listener by row index. The list from notifyDataSetChanged is kept by reference and read on every
 * bind.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvivel.tracks.R
import models.MediaFolder
import unnamed.FolderListRowBinding

/** Rows of the folders that hold files of the listed type: name and number of files. */
class FolderAdapter : RecyclerView.Adapter<FolderAdapter.Holder>() {

    interface Listener {
        fun onItemClick(position: Int)
        fun onItemLongClick(position: Int): Boolean
    }

    class Holder(val binding: FolderListRowBinding) : RecyclerView.ViewHolder(binding.root)

    // The list handed over is shown as it is, so removals made in it show once notified.
    private var items: List<MediaFolder> = emptyList()
    private var listener: Listener? = null

    fun setOnItemClickListener(listener: Listener) {
        this.listener = listener
    }

    /** Shows folders instead of the current rows. */
    fun notifyDataSetChanged(folders: List<MediaFolder>) {
        items = folders
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: FolderListRowBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.folder_list_row, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val folder = items[position]
        holder.binding.nameText.text = folder.folderName
        // The count is the number of paths held, so a folder with three entries in filePaths
        // formats 3 into folder_file_count.
        holder.binding.countText.text =
            holder.binding.root.context.getString(R.string.folder_file_count, folder.filePaths.size)
        holder.binding.root.setOnClickListener {
            val current = holder.adapterPosition
            // The index is read at tap time, so removals made and notified since binding don't
            // shift it. NO_POSITION, for a row on its way out, calls nothing.
            if (current != RecyclerView.NO_POSITION) listener?.onItemClick(current)
        }
        holder.binding.root.setOnLongClickListener {
            val current = holder.adapterPosition
            // With no listener, the long press is not consumed and false is returned.
            current != RecyclerView.NO_POSITION && listener?.onItemLongClick(current) == true
        }
    }

    override fun getItemCount(): Int = items.size
}
