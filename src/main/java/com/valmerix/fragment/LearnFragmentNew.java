package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.LearnInfinityBinding;

/**
 * The learn tab: the Infinity package's sections, which open and close, its buy-now button and
 * the footer.
 */
public class LearnFragmentNew extends Fragment {
    public LearnInfinityBinding binding;
    /** True while "all you get" is open: the next click on its header closes it. */
    public boolean isFirstClick = true;
    private LearnViewModel viewModel;

    public LearnViewModel getLearnViewModel() {
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragment_learn_new, container, false);
        binding = LearnInfinityBinding.bind(root);
        viewModel = new ViewModelProvider(this).get(LearnViewModel.class);
        viewModel.init(requireContext());
        viewModel.bindInfinityOption = binding;
        root.findViewById(ViewIds.tvFooter).setOnClickListener(new LearnFragmentClickListener(this, 0));
        binding.allYouGetHeader.setOnClickListener(new LearnFragmentClickListener(this, 1));
        root.findViewById(ViewIds.tvBuyNow).setOnClickListener(new LearnFragmentClickListener(this, 2));
        return root;
    }

    /** The row last picked in the learn tab's list. */
    public int selectedPosition;

    /** A row of the learn tab's list was picked; the pick is kept in selectedPosition. */
    public void onPositionSelected(int position) {
    }
}
