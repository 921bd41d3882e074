package com.valmerix.fragment;

import androidx.fragment.app.Fragment;

import com.valmerix.databinding.FragmentUpiHelperBinding;

/** The UPI payment's page; its help opens the UPI help popup over it (Course.ActionClickListener 8). */
public class UpiHelperFragment extends Fragment {
    private FragmentUpiHelperBinding binding;

    public FragmentUpiHelperBinding getBinding() {
        return binding;
    }
}
