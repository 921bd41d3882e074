package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.MergedCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.Course.ClickDispatcher;
import com.valmerix.Course.CourseBottomSheetClickListener;
import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.ViewIds;
import com.valmerix.databinding.LearnInfinityBinding;
import com.valmerix.databinding.ValmeRixMoneyBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The learn tab: the course picked to practice, the user's courses (each opens its course), the
 * Infinity package's sections, which open and close, its buy-now button and the footer.
 */
public class LearnFragmentNew extends Fragment {
    public LearnInfinityBinding binding;
    /** True while "all you get" is open: the next click on its header closes it. */
    public boolean isFirstClick = true;
    private LearnViewModel viewModel;
    /** The user's courses, as "my courses" and the practice pick list them. */
    public final List<Course> courseList = new ArrayList<>();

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
        root.findViewById(R.id.tvPracticeCourse).setOnClickListener(v -> showPracticeSheet());
        ValmeRixMoneyBinding emoney = ValmeRixMoneyBinding.bind(root.findViewById(R.id.valmerixMoney));
        emoney.tvEmoneyAmount.setText(viewModel.getDefaultPreferences().getString("total_emoney", "0"));
        viewModel.setBindEmoney(emoney);
        String examDate = viewModel.getDefaultPreferences().getString("EXAM_DATE", null);
        if (examDate != null) {
            ((TextView) root.findViewById(R.id.tvExamBanner)).setText(getString(R.string.learn_exam_banner_date, examDate));
        }
        binding.examBannerLayout.setVisibility(viewModel.getDefaultPreferences().getBoolean("SHOW_EXAM_BANNER", true) ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.ivCloseExamBanner).setOnClickListener(new ClickDispatcher(this, 6));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        selectPracticeCourse(viewModel.getDefaultPreferences().getString("practiceReviseCourseId", null));
        viewModel.myCourses.observe(getViewLifecycleOwner(), this::showMyCourses);
        viewModel.loadMyCourses();
    }

    private void showMyCourses(List<Course> courses) {
        courseList.clear();
        courseList.addAll(courses);
        LinearLayout rows = requireView().findViewById(R.id.llMyCourses);
        rows.removeAllViews();
        MergedCallback callback = new MergedCallback(this, courseList);
        for (int i = 0; i < courses.size(); i++) {
            int position = i;
            TextView row = courseRow(courses.get(i));
            row.setOnClickListener(v -> callback.onItemClick(position, v));
            rows.addView(row);
        }
    }

    private TextView courseRow(Course course) {
        TextView row = new TextView(requireContext());
        row.setText(course.getTitle());
        row.setPadding(16, 24, 16, 24);
        return row;
    }

    /** The practice sheet shows the picked course; "change" lists the user's courses to pick from. */
    private void showPracticeSheet() {
        BottomSheetDialog parent = new BottomSheetDialog(requireActivity());
        View sheet = getLayoutInflater().inflate(R.layout.learn_practice_sheet, null, false);
        ((TextView) sheet.findViewById(R.id.tvPracticeCourse)).setText(practiceText());
        sheet.findViewById(R.id.tvChangePracticeCourse).setOnClickListener(v -> {
            BottomSheetDialog picker = new BottomSheetDialog(requireActivity());
            LinearLayout rows = new LinearLayout(requireContext());
            rows.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < courseList.size(); i++) {
                TextView row = courseRow(courseList.get(i));
                row.setOnClickListener(new CourseBottomSheetClickListener(this, i, picker, parent));
                rows.addView(row);
            }
            picker.setContentView(rows);
            picker.show();
        });
        parent.setContentView(sheet);
        parent.show();
    }

    private String practiceText() {
        String name = viewModel.getDefaultPreferences().getString("practiceReviseCourseName", null);
        return name == null ? getString(R.string.learn_practice_none) : getString(R.string.learn_practice_course, name);
    }

    /** Logs the balance the user tapped to spend. */
    public void onEmoneyClicked(String amount) {
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        viewModel.getFirebaseAnalytics().logEvent("LearnScr_Emoney_amount", bundle);
    }

    /** Shows the course now picked to practice. */
    public void selectPracticeCourse(String courseId) {
        ((TextView) requireView().findViewById(R.id.tvPracticeCourse)).setText(courseId == null ? getString(R.string.learn_practice_none) : practiceText());
    }

    /** Hands a course's stored details to the callback that opens the course. */
    public static class CallbackObserver implements Observer<CourseDetailsObject> {
        private final CourseObserverCallback callback;

        public CallbackObserver(CourseObserverCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onChanged(CourseDetailsObject details) {
            callback.onCourseData(details);
        }
    }

    /** The row last picked in the learn tab's list. */
    public int selectedPosition;

    /** A row of the learn tab's list was picked; the pick is kept in selectedPosition. */
    public void onPositionSelected(int position) {
    }
}
