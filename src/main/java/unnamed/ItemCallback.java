/*
 * Callback that reports either a selected item as an int or that the item was cleared.
 */
package unnamed;

public interface ItemCallback
{
    void onItemCleared();
    
    void onItemSelected(final int p0);
}
