/*
 * Serves pages by index from the list given at construction. The count is the list's size, and
 * getItem returns the list's own fragment objects rather than creating new ones.
 */
package com.pelmerio.app_base.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * ViewPager pages over a fixed list of fragments. Pages leave the fragment manager when destroyed, so a
 * new adapter over a new list shows the new fragments.
 */
@Suppress("DEPRECATION")
class BasePagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
