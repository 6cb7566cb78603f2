package com.priretia.mvvmhabit.ui.viewpager.vm;

/**
 * ViewPager 示例的页面（item_viewpager）的 ViewModel
 */
public class ViewPagerItemViewModel {
}
