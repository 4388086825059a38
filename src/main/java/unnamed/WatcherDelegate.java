/*
 * Forwards text and span callbacks to one delegate object, casting it to TextWatcher or
 * SpanWatcher on each call. The delegate must implement every interface whose callbacks arrive, or
 * a ClassCastException is thrown. While suppressDepth is above zero, added, changed and removed
 * events for s83 spans are dropped, and all other spans and all text events still pass through.
 */
package unnamed;

import android.os.Build;
import android.text.Editable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.TextWatcher;

import java.util.concurrent.atomic.AtomicInteger;

public final class WatcherDelegate implements TextWatcher, SpanWatcher {
  public final Object delegate;
  /**
   * Any positive value suppresses s83 span events, and zero lets them through.
   */
  public final AtomicInteger suppressDepth = new AtomicInteger(0);

  public WatcherDelegate(Object delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    ((TextWatcher) delegate).afterTextChanged(editable);
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    ((TextWatcher) delegate).beforeTextChanged(charSequence, start, count, after);
  }

  @Override
  public final void onSpanAdded(Spannable spannable, Object span, int start, int end) {
    if (suppressDepth.get() > 0 && (span instanceof s83)) {
      return;
    }
    SpanWatcher spanWatcher = (SpanWatcher) delegate;
    spanWatcher.onSpanAdded(spannable, span, start, end);
  }

  @Override
  public final void onSpanChanged(
      Spannable spannable, Object span, int oldStart, int oldEnd, int newStart, int newEnd) {
    if (suppressDepth.get() > 0 && (span instanceof s83)) {
      return;
    }
    // Below API 28, inverted ranges are reset to start at 0.
    if (Build.VERSION.SDK_INT < 28) {
      if (oldStart > oldEnd) {
        oldStart = 0;
      }
      if (newStart > newEnd) {
        newStart = 0;
      }
    }
    ((SpanWatcher) delegate).onSpanChanged(spannable, span, oldStart, oldEnd, newStart, newEnd);
  }

  @Override
  public final void onSpanRemoved(Spannable spannable, Object span, int start, int end) {
    if (suppressDepth.get() > 0 && (span instanceof s83)) {
      return;
    }
    ((SpanWatcher) delegate).onSpanRemoved(spannable, span, start, end);
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    ((TextWatcher) delegate).onTextChanged(charSequence, start, before, count);
  }
}
