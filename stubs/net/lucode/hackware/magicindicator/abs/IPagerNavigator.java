// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
// what a MagicIndicator shows; it follows the pager's pages.
package net.lucode.hackware.magicindicator.abs;

/**
 * Lacks the library's onAttachToMagicIndicator and onDetachFromMagicIndicator.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
