/*
 * One class plays many unrelated callback roles. The type field records which role an instance was
 * built for, and value holds the object that role works on. Each method casts value to the type it
 * expects, so calling a method on an instance whose value is of another type fails with
 * ClassCastException. Each method therefore belongs to the constructor that set value up. The
 * roles include forwarding view calls to an AdComponentFrameLayout, reading bytes from an
 * InputStream, exposing a ContentInfo, closing menu panels, swipe-dismissing views, filling the
 * GoogleEarthActivity track screen, and counting bytes on an AtomicLong.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.ClipDescription;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.google.android.gms.maps.model.LatLng;
import androidx.appcompat.view.menu.MenuBuilder;
import com.google.android.gms.common.internal.TelemetryData;
import com.dorvivel.tracks.DownloadTracksActivity;
import com.dorvivel.tracks.DownloadTracksDetailActivity;
import com.dorvivel.tracks.FavoriteActivity;
import com.dorvivel.tracks.GoogleEarthActivity;
import com.dorvivel.tracks.R;
import com.google.android.gms.common.internal.Preconditions;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderAdapter implements AdComponentViewParentApi, SelectionListener, EngineLoadListener, ByteReader, TrackLoadListener, ContentInfoSource, ValueFactory, BinderCall, PackageNameSink, TimeMapper, ViewDismisser, ScrollListener {
  /**
   * Empty SourceFactory, used as the second factory in the LocationSink that the int constructor
   * builds by default.
   */
  public static final SourceFactory FACTORY = new SourceFactory() {};
  public final int type;
  public Object value;

  public ViewHolderAdapter(int type) {
    this.type = type;

    // Types 13, 17 and 20 get a fresh AtomicLong, PolylineOptions or LinkedHashSet; type 23 leaves
    // value null; every other type gets a LocationSink.
    switch(type) {
      case 13:
        this.value = new AtomicLong(0L);
        break;
      case 17:
        this.value = new PolylineOptions();
        break;
      case 20:
        this.value = new LinkedHashSet();
        break;
      case 23:
        break;
      default:
        int token = SourceRegistry.token;
        SourceFactory[] factories = new SourceFactory[]{BuiltinSources.DEFAULT, FACTORY};
        LocationSink sink = new LocationSink(factories);
        this.value = sink;
    }

  }

  @Override
  public void onEngineLoaded() {
    LoadTiming timing = (LoadTiming)this.value;
    // Latency is wall-clock milliseconds since timing.startTime, so a start of 1000 and a now of
    // 1250 add 250 to the list. The log line prints the list's first entry, which is not
    // necessarily the one just added.
    long now = System.currentTimeMillis();
    long startTime = timing.startTime;
    ArrayList latencies = (ArrayList)timing.latencies;
    latencies.add(Long.valueOf(now - startTime));
    String latency = String.valueOf(latencies.get(0));
    int length = latency.length();
    Logger2.debug(new StringBuilder(length + 52).append("LoadNewJavascriptEngine(onEngLoaded) latency is ").append(latency)
        .append("").toString());
    Handler handler = Dispatcher.handler;
    LoadRunnable runnable = new LoadRunnable((ScriptHost)timing.host, (ScriptEngineFactory)timing.engineFactory, (ScriptEngineConfig)timing.engineConfig, latencies, startTime, 1);
    FlagKey delayKey = AdFlags.engineLoadDelay;
    // The follow-up LoadRunnable runs after a delay in milliseconds read from the engineLoadDelay
    // flag.
    handler.postDelayed(runnable, ((Integer)AdSettings.instance.flags.get(delayKey)).intValue());
  }

  @Override
  public void accept(Object client, Object result) {
    try {
      RemoteClient telemetryClient = (ClientTelemetryClient)client;
      ReportSender sender = (ReportSender)result;
      AidlStubBase service = (TelemetryServiceProxy)telemetryClient.getService();
      TelemetryData record = (TelemetryData)this.value;
      Parcel data = Parcel.obtain();
      // Request layout: the interface token, then 0 for a null record, or 1 followed by the
      // record's own parcel form.
      data.writeInterfaceToken(service.descriptor);
      int token = ParcelSupport.token;
      if (record == null) {
        data.writeInt(0);
      } else {
        data.writeInt(1);
        record.writeToParcel(data, 0);
      }

      try {
        // Transaction code 1 uses flag 1, which is IBinder.FLAG_ONEWAY, so no reply parcel is
        // passed; the finally block recycles the parcel even if transact throws.
        service.binder.transact(1, data, null, 1);
      } finally {
        data.recycle();
      }

      // The sender only gets its result once the transaction has been handed off without an
      // exception.
      sender.setResult(null);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public void addView(View view, int index, ViewGroup.LayoutParams params) {
    // This method and the other view methods forward their arguments unchanged to a static
    // AdComponentFrameLayout accessor, passing value as the layout.
    AdComponentFrameLayout.access$801((AdComponentFrameLayout)this.value, view, index, params);
  }

  public void addLatLngs(LatLng... latLngs) {
    PolylineOptions collection = (PolylineOptions)this.value;
    // Appends the points in the given order; an empty call adds nothing.
    Collections.addAll(collection.points, latLngs);
  }

  @Override
  public void bringChildToFront(View view) {
    AdComponentFrameLayout.access$501((AdComponentFrameLayout)this.value, view);
  }

  @Override
  public int readInt() throws EndOfStreamException {
    // Reads two bytes, high byte first, because Java evaluates the left readByte first: 0x12 then
    // 0x34 gives 0x1234, which is 4660. The result lies in 0..65535.
    return this.readByte() << 8 | this.readByte();
  }

  @Override
  public int getSource2() {
    // Type 6 instances wrap a ContentInfo; this getter and the other ContentInfo getters read
    // straight from it.
    return ((ContentInfo)this.value).getSource();
  }

  @Override
  public ClipData getClip2() {
    return ((ContentInfo)this.value).getClip();
  }

  @Override
  public void onSelectionChanged(MenuBuilder menu, boolean closeAll) {
    MenuHostDelegate delegate = (MenuHostDelegate)this.value;
    MenuBuilder root = menu.getRootMenu();
    Object isSubMenu;
    // isSubMenu is a flag held as an Object: it is non-null when menu is a submenu, and in that
    // case the panel search uses the root menu.
    if (root != menu) {
      isSubMenu = 1;
    } else {
      isSubMenu = null;
    }

    if (isSubMenu != null) {
      menu = root;
    }

    int count = 0;
    PanelState[] panels;
    // A null panels array leaves count at 0, so the scan finds nothing and nothing is closed.
    if (delegate.panels != null) {
      count = delegate.panels.length;
      panels = delegate.panels;
    } else {
      panels = null;
    }

    int index = 0;

    PanelState found;
    while(true) {
      if (index >= count) {
        found = null;
        break;
      }

      PanelState panel = panels[index];
      // The first non-null panel whose menu is the searched menu wins; null slots are skipped.
      if (panel != null && panel.menu == menu) {
        found = panel;
        break;
      }

      ++index;
    }

    if (found != null) {
      // For a submenu, the panel's owner hears of the close with the root menu, and then the panel
      // closes with closeAll forced to true. A root menu closes with the caller's closeAll.
      if (isSubMenu != null) {
        delegate.callOnPanelClosed(found.featureId, found, root);
        delegate.closePanel(found, true);
      } else {
        delegate.closePanel(found, closeAll);
      }

    }
  }

  @Override
  public boolean dismiss(View view) {
    SwipeDismissBehavior behavior = (SwipeDismissBehavior)this.value;
    boolean dismissable = behavior.canSwipeDismissView(view);
    int rtl = 0;
    if (dismissable) {
      if (view.getLayoutDirection() == 1) {
        rtl = 1;
      }

      int direction = behavior.swipeDirection;
      // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. The view slides left by its width when
      // direction is 0 in RTL or 1 in LTR, and right otherwise; a 300-pixel view with direction 0
      // in LTR moves by +300.
      int offset = direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth();
      view.offsetLeftAndRight(offset);
      view.setAlpha(0.0F);
      ViewHolderAdapter listener = behavior.listener;
      if (listener != null) {
        listener.hideView(view);
      }

      // True only when the behavior allowed the dismissal; the listener, if any, then hides the
      // view.
      return true;
    }

    return false;
  }

  @Override
  public void bindTrackList(ArrayList trackIds, RecordingInfo recordingInfo, ArrayList items) {
    ActivityGoogleEarthBinding binding = ((GoogleEarthActivity)this.value).binding;
    // binding is re-read before each use, and a null one throws Kotlin's uninitialized-property
    // error; the same holds for adapter below.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.titleText.setText(binding.videoTitleEdit.getText().toString());
    binding = ((GoogleEarthActivity)this.value).binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.nameText.setText(binding.videoTitleEdit.getText().toString());
    binding = ((GoogleEarthActivity)this.value).binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The date shown is the first element StringUtils.split returns when the start time is split
    // on spaces.
    binding.dateText.setText((CharSequence)StringUtils.split(recordingInfo.getStartTime(), new String[]{" "}).get(0));
    ((GoogleEarthActivity)this.value).adapter = new GpxDetailAdapter(new ArrayList());
    LinearLayoutManager layoutManager = new LinearLayoutManager((GoogleEarthActivity)this.value);
    binding = ((GoogleEarthActivity)this.value).binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.markerList.setLayoutManager(layoutManager);
    GoogleEarthActivity activity = (GoogleEarthActivity)this.value;
    binding = activity.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RecyclerView markerList = binding.markerList;
    GpxDetailAdapter adapter = activity.adapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    markerList.setAdapter(adapter);
    int size = items.size();
    int span = GoogleEarthActivity.getMarkerSpan((GoogleEarthActivity)this.value);
    GoogleEarthActivity target = (GoogleEarthActivity)this.value;
    // Only the first min(size, span) items are loaded: 30 items with a span of 20 load the range 0
    // to 20, while 12 items load all 12.
    if (size > span) {
      GoogleEarthActivity.updateAdapterRange(0, GoogleEarthActivity.getMarkerSpan(target), target, items);
    } else {
      GoogleEarthActivity.updateAdapterRange(0, items.size(), target, items);
    }

    binding = ((GoogleEarthActivity)this.value).binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.stats = recordingInfo;
    synchronized (binding) {
      // Bit 1 of dirtyFlags is set under the binding's lock before the change is announced and a
      // rebind is requested.
      binding.dirtyFlags |= 1L;
    }
    binding.notifyChange();
    binding.requestRebind();
    String[] titles = new String[1];
    GoogleEarthActivity owner = (GoogleEarthActivity)this.value;
    ArrayList<Double> chartDistance = recordingInfo.getChartDistance();
    ArrayList<Double> chartElevation = recordingInfo.getChartElevation();
    titles[0] = owner.getResources().getString(R.string.track);
    new ChartBuilder(titles, chartDistance, chartElevation, new ChartCallback(owner, chartDistance, chartElevation));
  }

  @Override
  public long transform(long timeUs) {
    // Converts microseconds to a sample index: timeUs times sampleRate, divided by one million,
    // clamped to 0..sampleCount-1. At 44100 samples per second, 500000 µs gives 22050.
    EventSource source = (EventSource)this.value;
    if (source == null) {
      NullPointerException exception = new NullPointerException();
      throw exception;
    } else {
      String label = ArraySearch.label;
      timeUs *= source.sampleRate;
      return Math.max(0L, Math.min(timeUs / 1000000L, source.sampleCount - 1L));
    }
  }

  @Override
  public int getFlags2() {
    return ((ContentInfo)this.value).getFlags();
  }

  @Override
  public Object resolveValue(DependencyContainer container) {
    return ((Handler2)this.value).resolve(container);
  }

  @Override
  public void setPackageName(String packageName) {
    // Null is rejected with NullPointerException before the StateCell is touched.
    if (packageName != null) {
      ((StateCell)this.value).packageName = packageName;
    } else {
      NullPointerException exception = new NullPointerException();
      throw exception;
    }
  }

  @Override
  public short readByte() throws EndOfStreamException {
    try {
      int read = ((InputStream)this.value).read();
      // End of stream becomes EndOfStreamException; any other value is in 0..255.
      if (read == -1) {
        throw new EndOfStreamException();
      }
      return (short)read;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public int readFully(int byteCount, byte[] buffer) throws EndOfStreamException {
    try {
      int total = 0;
      int read = 0;
      // Loops because one read may return fewer bytes than asked; it stops at byteCount or at end
      // of stream.
      for (; total < byteCount; total += read) {
        read = ((InputStream)this.value).read(buffer, total, byteCount - total);
        if (read == -1) {
          break;
        }
      }

      // Throws only when the stream ended before any byte was read. A short read at the end
      // returns the smaller count, and a byteCount of 0 returns 0 without reading.
      if (total == 0 && read == -1) {
        throw new EndOfStreamException();
      }
      return total;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public ContentInfo getContentInfo() {
    return (ContentInfo)this.value;
  }

  @Override
  public void onAttachedToWindow() {
    AdComponentFrameLayout.access$201((AdComponentFrameLayout)this.value);
  }

  @Override
  public void onDetachedFromWindow() {
    AdComponentFrameLayout.access$301((AdComponentFrameLayout)this.value);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    AdComponentFrameLayout.access$101((AdComponentFrameLayout)this.value, widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void onVisibilityChanged(View view, int visibility) {
    AdComponentFrameLayout.access$701((AdComponentFrameLayout)this.value, view, visibility);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    AdComponentFrameLayout.access$601((AdComponentFrameLayout)this.value, hasFocus);
  }

  /**
   * Synchronized on this adapter; a null listener is rejected with NullPointerException.
   */
  public synchronized void removeListener(ChangeListener listener) {
    if (listener == null) {
      NullPointerException exception = new NullPointerException();
      throw exception;
    } else {
      ((LinkedHashSet)this.value).remove(listener);
    }
  }

  public void release() {
    ((SessionHolder)this.value).session.release();
  }

  public void hideView(View view) {
    // Only an attached view is set to GONE, but state 0 is reported to the SwipeStateListener
    // either way.
    if (view.getParent() != null) {
      view.setVisibility(View.GONE);
    }

    ((SwipeStateListener)this.value).onStateChanged(0);
  }

  @Override
  public boolean isSelected(MenuBuilder menu) {
    MenuHostDelegate delegate = (MenuHostDelegate)this.value;
    // Only the root menu triggers onMenuOpened, and only with an action bar, a window callback and
    // a delegate that is not destroyed. The method returns true in every case.
    if (menu == menu.getRootMenu() && delegate.hasActionBar) {
      Window.Callback callback = delegate.window.getCallback();
      if (callback != null && !delegate.destroyed) {
        callback.onMenuOpened(108, menu);
      }
    }

    return true;
  }

  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params) {
    AdComponentFrameLayout.access$001((AdComponentFrameLayout)this.value, params);
  }

  @Override
  public void setMeasuredDimension(int measuredWidth, int measuredHeight) {
    AdComponentFrameLayout.access$401((AdComponentFrameLayout)this.value, measuredWidth, measuredHeight);
  }

  @Override
  public long skip(long total) {
    try {
      InputStream stream = (InputStream)this.value;
      // A negative request skips nothing and returns 0.
      if (total < 0L) {
        return 0L;
      }

      long remaining;
      long skipped;
      for (remaining = total; remaining > 0L; remaining -= skipped) {
        skipped = stream.skip(remaining);
        // When skip makes no progress, one byte is read to tell a stall from the end: -1 stops the
        // loop, and any byte counts as one skipped. With 10 requested and 4 bytes left, the result
        // is 4.
        if (skipped <= 0L) {
          if (stream.read() == -1) {
            break;
          }

          skipped = 1L;
        }
      }

      return total - remaining;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public void draw(Canvas canvas) {
  }

  @Override
  public String toString() {
    switch(this.type) {
      case 6:
        // Type 6 wraps the ContentInfo's text in ContentInfoCompat{...}; other types use
        // Object.toString.
        return "ContentInfoCompat{" + (ContentInfo)this.value + "}";
      default:
        return super.toString();
    }
  }

  public void releaseBytes(long bytes) {
    // Subtracts, clamps a negative balance to 0, then wakes one waiter. notify needs the monitor,
    // hence the synchronized block on the same AtomicLong. For example, 100 minus 150 leaves 0.
    synchronized((AtomicLong)this.value) {
      ((AtomicLong)this.value).addAndGet(-bytes);
      if (((AtomicLong)this.value).get() < 0L) {
        ((AtomicLong)this.value).set(0L);
      }

      ((AtomicLong)this.value).notify();
    }
  }

  public void deliverResponse(NetworkRequest request, ParsedResponse response, CompletionTask task) {
    // responseDelivered is set under the request's lock before the DeliveryRunnable is posted to
    // the handler of the HandlerExecutor built by the Handler constructor.
    synchronized(request.lock) {
      request.responseDelivered = true;
    }

    request.addMarker("post-response");
    DeliveryRunnable delivery = new DeliveryRunnable(request, response, task, 4, false);
    ((HandlerExecutor)this.value).handler.post(delivery);
  }

  @Override
  public void addView(View view) {
    AdComponentFrameLayout.access$901((AdComponentFrameLayout)this.value, view);
  }

  @Override
  public void addView(View view, int index) {
    AdComponentFrameLayout.access$1001((AdComponentFrameLayout)this.value, view, index);
  }

  @Override
  public void addView(View view, ViewGroup.LayoutParams params) {
    AdComponentFrameLayout.access$1101((AdComponentFrameLayout)this.value, view, params);
  }

  @Override
  public void addView(View view, int width, int height) {
    AdComponentFrameLayout.access$1201((AdComponentFrameLayout)this.value, view, width, height);
  }

  public ViewHolderAdapter(EditorHolder holder) {
    this.type = 18;
    this.value = (FrozenCollection)holder.items;
  }

  public ViewHolderAdapter(int type, Object value) {
    this.type = type;
    this.value = value;
  }

  /** Type 9 asks DownloadTracksActivity for the next page of other users' tracks. */
  @Override
  public void onLoadMore() {
    DownloadTracksActivity activity = (DownloadTracksActivity) this.value;
    // The page counter advances, and loading starts, only when startPage accepts othersTotal, so
    // loadOthersTracks sees the new page.
    if (activity.othersTracksAdapter.startPage(activity.othersTotal)) {
      activity.othersPage++;
      activity.loadOthersTracks();
    }
  }

  /** Type 10 opens the shared track that FavoriteActivity lists at the tapped row. */
  @Override
  public void onTrackSelected(int mode, int position) {
    FavoriteActivity activity = (FavoriteActivity) this.value;
    Intent intent = new Intent(activity, DownloadTracksDetailActivity.class);
    // The tapped track travels as JSON under the gpx_json extra.
    intent.putExtra("gpx_json", new JsonConverter().toJson(activity.tracks.get(position)));
    activity.activityLauncher.launch(intent, null);
  }

  /** Type 16: the colour tapped in the colour picker becomes the selected colour. */
  public void onItemClick(String text) {
    ((StateCell) this.value).value = text;
  }

  public ViewHolderAdapter(ValueWrapper wrapper) {
    this.type = 4;
    // A null wrapper is rejected before it is stored.
    Preconditions.checkNotNull(wrapper);
    this.value = wrapper;
  }

  public ViewHolderAdapter(Handler handler) {
    this.type = 28;
    // The executor receives this adapter and the handler; deliverResponse posts through it.
    this.value = new HandlerExecutor(this, handler);
  }

  public ViewHolderAdapter(GestureImageView view) {
    this.type = 5;
    // Only an empty RectF is kept; the view is not stored.
    this.value = new RectF();
  }

  public ViewHolderAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
    this.type = 14;
    // From API level 25, value is a FrameworkContentInfo; older levels get a TaggedDataHolder.
    if (Build.VERSION.SDK_INT >= 25) {
      this.value = new FrameworkContentInfo(contentUri, description, linkUri);
    } else {
      this.value = new TaggedDataHolder(12, contentUri, description, linkUri);
    }

  }

  public ViewHolderAdapter(ContentInfo info) {
    this.type = 6;
    // getClass forces a NullPointerException for a null info.
    info.getClass();
    this.value = (ContentInfo)info;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is inferred as RuntimeException at call sites and the cast is erased, so the original
    // throwable leaves unchanged. The declared return type lets callers write throw
    // rethrowUnchecked(...).
    throw (T)thrown;
  }
}
