/*
 * Holds fragments and their tab titles in two lists kept at the same index by addFragment, so
 * getItem and getPageTitle at one position always agree.
 */
package com.valmerix.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** Pages of fragments with a tab title each, added in order. */
public class ClassPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> items = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public ClassPagerAdapter(FragmentManager fragmentManager) {
        // With this behaviour only the visible page's fragment reaches the resumed state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        items.add(fragment);
        titles.add(title);
    }

    /**
     * The pager sees pages added through addFragment only after this is called.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
