/*
 * RecyclerView adapter that shows a tree of items as rows, each coloured and indented by its
 * nesting level. Row count and view type come from items, while the bound text, check state and
 * expand state come from nodes at the same position, so both lists must keep the same order and
 * length. Each bind also stores its holder and node in viewHolder and currentNode, so those fields
 * hold the last row bound.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.PoiActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.view.multilevelview.MultiLevelRecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class PoiAdapter extends RecyclerView.Adapter {
  public List items;
  public PoiActivity activity;
  public SelectionListener selectionListener;
  public TreeItem currentNode;
  public PoiViewHolder viewHolder;
  public ArrayList nodes;
  public MultiLevelRecyclerView recyclerView;

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final int getItemViewType(int i) {
    // The view type is the item's level, so RecyclerView keeps a separate holder pool for each
    // level.
    return ((LevelItem) this.items.get(i)).getLevel();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderX, int i) {
    View itemView = viewHolderX.itemView;
    PoiViewHolder itemHolder = (PoiViewHolder) viewHolderX;
    this.viewHolder = itemHolder;
    TreeItem node = (TreeItem) this.nodes.get(i);
    this.currentNode = node;
    int level = getItemViewType(i);
    if (level != 1) {
      if (level != 2) {
        itemView.setBackgroundColor(Color.parseColor("#ffffff"));
      }
      else {
        itemView.setBackgroundColor(Color.parseColor("#dedede"));
      }
    }
    else {
      itemView.setBackgroundColor(Color.parseColor("#efefef"));
    }

    PoiViewHolder holder = this.viewHolder;
    String text = node.getText();
    TextView title = holder.titleText;
    title.setText(text);
    holder.checkBox.setChecked(node.getChecked());
    // The expand button shows only for nodes with a non-empty child list; expanded nodes show the
    // down arrow, collapsed ones the up arrow.
    if (node.hasChildren() && node.getChildren().size() > 0) {
      ImageView image = holder.expandIcon;
      boolean isExpanded = node.isExpanded();
      image.setImageResource(isExpanded ? R.drawable.ic_keyboard_arrow_down_black_24dp : R.drawable.ic_keyboard_arrow_up_black_24dp);
      View view = holder.expandButton;
      view.setVisibility(View.VISIBLE);
    }
    else {
      View view2 = holder.expandButton;
      view2.setVisibility(View.GONE);
    }

    float density = this.activity.getResources().getDisplayMetrics().density;
    View marginView = holder.indentView;
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) marginView.getLayoutParams();
    // Indent each row by its nesting level.
    layoutParams.leftMargin = (int) (((float) getItemViewType(i)) * 20 * density + 0.5f);

  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
    View view = from.inflate(R.layout.item_layout, viewGroup, false);
    return new PoiViewHolder(this, view);
  }
}
