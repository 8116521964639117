// Stand-in for the StartApp SDK's ad cache manager: its shared instance.
package com.startapp.sdk.adsbase.cache;

public class CacheManager {
    public static CacheManager instance = new CacheManager();
}
