package com.weltatra.www.app.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** The app's Glide module: Glide's annotation processor generates GlideApp, GlideRequests and GlideOptions from it. */
@GlideModule
public final class AppGlideModuleImpl extends AppGlideModule {
}
