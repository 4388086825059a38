package com.dorvivel.tracks;

import unnamed.GlideModuleBase;

/**
 * Empty subclass; all behavior comes from GlideModuleBase.
 */
public final class MyAppGlideModule extends GlideModuleBase {
}
