package com.dorvivel.tracks;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Empty subclass; all behavior comes from AppGlideModule.
 */
public final class MyAppGlideModule extends AppGlideModule {
}
