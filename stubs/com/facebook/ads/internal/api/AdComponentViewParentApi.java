// Stand-in for Facebook Audience Network (not served): the view calls an ad component's SDK part makes on its
// frame layout.
package com.facebook.ads.internal.api;

import android.view.View;
import android.view.ViewGroup;

public interface AdComponentViewParentApi {
    void setLayoutParams(ViewGroup.LayoutParams params);

    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void setMeasuredDimension(int measuredWidth, int measuredHeight);

    void bringChildToFront(View view);

    void onWindowFocusChanged(boolean hasFocus);

    void onVisibilityChanged(View view, int visibility);

    void addView(View view, int index, ViewGroup.LayoutParams params);

    void addView(View view);

    void addView(View view, int index);

    void addView(View view, ViewGroup.LayoutParams params);

    void addView(View view, int width, int height);
}
