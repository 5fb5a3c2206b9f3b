// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by any registry): maps a looping pager position to the data position.
package com.zhpan.bannerview.utils;

public class BannerUtils {
    public static int getRealPosition(int position, int pageSize) {
        return pageSize == 0 ? 0 : position % pageSize;
    }
}
