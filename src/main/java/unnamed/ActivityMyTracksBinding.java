/*
 * Binds the My Tracks screen: it maps twenty view slots once, keeps the search, filter, history
 * and ad views, and toggles their visibility on rebind. Two dirty bits drive executeBindings. Bit
 * 4, set by the constructor, applies the ad-related visibility from AppSession.isAdFreeRewarded.
 * Bit 1, set by setFlag, switches between the status text and the search-history list. Each pass
 * takes and clears the flags under the object lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

public final class ActivityMyTracksBinding extends DataBindingBase {
   /**
    * Maps layout ids to slots 5 to 19; slots 0 to 4 (root, history list, status text, search icon,
    * ad view) are read from the array without an entry in this map.
    */
   public static final SparseIntArray idToLayout = new SparseIntArray();

   public final AdView adView;
   public final CheckBox coordinatesCheckBox;
   public final CheckBox planCheckBox;
   public final CheckBox recordCheckBox;
   public final ImageView clearSearchButton;

   public final EditText searchInput;
   public final ImageView searchIcon;

   public final TextView statusText;

   public final ImageView searchHistoryIcon;

   public final LinearLayout navigationLayout;

   public final RadioButton singleRadioButton;

   public final RecyclerView searchHistoryList;

   public final View toolbar;

   public long dirtyFlags;
   public boolean showHistory;

   public ActivityMyTracksBinding(final View rootView) {
      super(null, rootView, 0);

      // Twenty slots cover indices 0 to 19; several of them, such as 9, 15, 16 and 18, are mapped
      // but not kept as fields.
      Object[] bindings = DataBindingBase.mapBindings(rootView, 20, idToLayout);

      this.adView = (AdView) bindings[4];
      this.adView.setTag(null);

      this.coordinatesCheckBox = (CheckBox) bindings[8];
      this.planCheckBox = (CheckBox) bindings[7];
      this.recordCheckBox = (CheckBox) bindings[6];
      this.clearSearchButton = (ImageView) bindings[12];
      this.searchInput = (EditText) bindings[10];
      this.searchIcon = (ImageView) bindings[3];
      this.searchIcon.setTag(null);

      this.searchHistoryIcon = (ImageView) bindings[11];
      this.navigationLayout = (LinearLayout) bindings[14];
      this.singleRadioButton = (RadioButton) bindings[17];
      this.statusText = (TextView) bindings[2];
      this.statusText.setTag(null);

      this.toolbar = (View) bindings[5];
      this.searchHistoryList = (RecyclerView) bindings[1];
      this.searchHistoryList.setTag(null);

      RelativeLayout rootLayout = (RelativeLayout) bindings[0];
      rootLayout.setTag(null);

      RecyclerView recyclerRecyclerView = (RecyclerView) bindings[13];

      this.dirtyFlags = -1L;
      rootView.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Starting with bit 4 makes the first executeBindings apply the ad visibility. Because
         // the history mask 5 includes bit 4, that pass also applies the default history state,
         // with showHistory false.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   /**
    * Stores the flag, marks bit 1, notifies observers and asks for a rebind; the views change only
    * when executeBindings next runs.
    */
   public final void setFlag(boolean showHistory) {
      this.showHistory = showHistory;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean showHistory = this.showHistory;
      // bit 4: ad visibility, bit 1: history flag
      long adFlags = flags & 4L;
      if (adFlags != 0L && adFlags != 0L) {
         flags |= AppSession.isAdFreeRewarded() ? 64L : 32L;
      }

      long historyFlags = flags & 5L;
      int statusVisibility;
      int listVisibility;
      if (historyFlags != 0L) {
         if (historyFlags != 0L) {
            flags |= showHistory ? 272L : 136L;
         }

         // 0 and 8 are View.VISIBLE and View.GONE: showHistory true shows statusText and hides the
         // list, and false does the reverse.
         statusVisibility = showHistory ? 0 : 8;
         listVisibility = showHistory ? 8 : 0;
      } else {
         // These zeros are never applied, because the same flags then fail the check before the
         // setVisibility calls below.
         listVisibility = 0;
         statusVisibility = 0;
      }

      if ((flags & 4L) != 0L) {
         // adView and searchIcon both follow isAdFreeRewarded, which is read again here rather
         // than taken from the bits set above.
         this.adView.setVisibility(AppSession.isAdFreeRewarded() ? 0 : 8);
         this.searchIcon.setVisibility(AppSession.isAdFreeRewarded() ? 0 : 8);
      }

      // Example: after setFlag(true) alone, flags is 1, so 1 & 5 is non-zero and only the history
      // views change, while the ad views keep their state.
      if ((flags & 5L) != 0L) {
         this.statusText.setVisibility(statusVisibility);
         this.searchHistoryList.setVisibility(listVisibility);
      }

   }

   static {
      idToLayout.put(R.id.toolbar, 5);
      idToLayout.put(R.id.cbRecord, 6);
      idToLayout.put(R.id.cbPlan, 7);
      idToLayout.put(R.id.cbCoordinates, 8);
      idToLayout.put(R.id.linearLayoutSearch, 9);
      idToLayout.put(R.id.inputSearch, 10);
      idToLayout.put(R.id.ivSearchHistory, 11);
      idToLayout.put(R.id.clear_search_button, 12);
      idToLayout.put(R.id.rvSearchHistory, 13);
      idToLayout.put(R.id.llNavigation, 14);
      idToLayout.put(R.id.rbSendApp, 15);
      idToLayout.put(R.id.rbMulti, 16);
      idToLayout.put(R.id.rbSingle, 17);
      idToLayout.put(R.id.navigationView, 18);
      idToLayout.put(R.id.llAdView, 19);
   }
}
