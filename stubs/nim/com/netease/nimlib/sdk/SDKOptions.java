// Stand-in for NetEase NIM's SDKOptions (com.netease.nimlib.sdk): the start-up options (kept; the in-process stand-in needs none of them).
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String sdkStorageRootPath;
    public boolean preloadAttach = true;
    public int thumbnailSize;
    public boolean enableLBSOptimize = true;
}
