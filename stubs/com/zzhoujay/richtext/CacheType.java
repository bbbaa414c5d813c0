// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): what a rendering may
// cache. This stand-in keeps no cache.
package com.zzhoujay.richtext;

public enum CacheType {
    none,
    layout,
    all
}
