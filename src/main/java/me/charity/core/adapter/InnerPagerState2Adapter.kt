package me.charity.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over a fixed list of fragments built by the caller (usually from their
 * routes). The pages are the list's fragments themselves, in order.
 */
class InnerPagerState2Adapter : FragmentStateAdapter {

    private val fragments = ArrayList<Fragment>()

    constructor(activity: FragmentActivity) : super(activity)

    constructor(fragment: Fragment) : super(fragment)

    /** Replaces the pages. */
    @Suppress("NotifyDataSetChanged")
    fun setFragments(list: List<Fragment>) {
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }

    fun setFragmentList(list: List<Fragment>) = setFragments(list)

    fun getFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /** Page ids follow the fragment objects, so a replaced list gets new pages. */
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragments.any { System.identityHashCode(it).toLong() == itemId }
}
