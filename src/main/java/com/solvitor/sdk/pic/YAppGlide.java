/*
 * Overrides a single AppGlideModule option, leaving all others at Glide's defaults.
 */
package com.solvitor.sdk.pic;

import com.bumptech.glide.module.AppGlideModule;

/**
 * 关闭清单解析的 Glide 模块
 */
public class YAppGlide extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
