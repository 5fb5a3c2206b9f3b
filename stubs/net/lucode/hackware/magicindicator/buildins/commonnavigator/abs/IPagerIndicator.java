// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
// the mark drawn under the selected tab; the navigator hands it the tabs' bounds and the selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * Unlike the library's, this takes Rects rather than position data and has no scroll callbacks.
 */
public interface IPagerIndicator {
    void onPositionDataProvide(List<Rect> positions);

    void onPageSelected(int position);
}
