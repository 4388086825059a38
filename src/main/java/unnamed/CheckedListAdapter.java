package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;

public final class CheckedListAdapter extends ArrayAdapter {
    public final AlertParams parentDialog; // Dialog parameters holding the checked states
    public final AlertController.RecycleListView listView; // Reference to the RecycleListView

    // Constructor to initialize the adapter with necessary data
    public CheckedListAdapter(AlertParams dialog, ContextThemeWrapper context, int resource, CharSequence[] items, AlertController.RecycleListView listView) {
        super(context, resource, android.R.id.text1, items); // Initialize the superclass ArrayAdapter
        this.parentDialog = dialog; // Assign the dialog parameters
        this.listView = listView; // Assign the list view
    }

    // Method to get the view for each item in the list
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent); // Get the base view
        boolean[] checkedItems = this.parentDialog.checkedItems; // Get the array of checked items
        // Check if the current item is checked and update the list view accordingly
        if (checkedItems != null && checkedItems[position]) {
            this.listView.setItemChecked(position, true); // Set the item as checked in the list view
        }
        return view; // Return the view
    }
}
