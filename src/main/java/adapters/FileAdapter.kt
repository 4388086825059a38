/*
 * Shows a folder's files as rows of name, size in KiB and date, and passes taps and long presses
 * to one listener by row index. The list given to notifyDataSetChanged is kept by reference and
 * indexed on every bind.
 */
package adapters

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvivel.tracks.R
import models.MediaFile
import unnamed.FileListRowBinding
import java.util.Date

/** Rows of the files of one folder: name, size and date. */
class FileAdapter : RecyclerView.Adapter<FileAdapter.Holder>() {

    interface Listener {
        fun onItemClick(position: Int)
        fun onItemLongClick(position: Int): Boolean
    }

    class Holder(val binding: FileListRowBinding) : RecyclerView.ViewHolder(binding.root)

    // The list handed over is shown as it is, so removals made in it show once notified.
    private var items: List<MediaFile> = emptyList()
    private var listener: Listener? = null

    fun setOnItemClickListener(listener: Listener) {
        this.listener = listener
    }

    /** Shows files instead of the current rows. */
    fun notifyDataSetChanged(files: List<MediaFile>) {
        items = files
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: FileListRowBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.file_list_row, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = items[position]
        val context = holder.binding.root.context
        holder.binding.nameText.text = file.fileName
        // Integer division truncates: 1536 bytes shows "1", and anything under 1024 shows "0". The
        // date is the change time in milliseconds, in the device's short date format.
        holder.binding.infoText.text = context.getString(
            R.string.file_info_format, (file.size / 1024).toString(),
            DateFormat.getDateFormat(context).format(Date(file.dateModified)),
        )
        holder.binding.root.setOnClickListener {
            // The index is read at tap time, so after rows above are removed and notified the
            // caller still gets the row's current place. A row being removed reports NO_POSITION
            // and is ignored.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) listener?.onItemClick(current)
        }
        holder.binding.root.setOnLongClickListener {
            val current = holder.adapterPosition
            // Returns true only when a listener exists and reports the press as handled.
            current != RecyclerView.NO_POSITION && listener?.onItemLongClick(current) == true
        }
    }

    override fun getItemCount(): Int = items.size
}
