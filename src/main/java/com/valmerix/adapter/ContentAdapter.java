/*
 * Binds a short list of content items into cards and shows at most the first three. The
 * constructor reads a stored JSON user record from shared preferences with a lenient Gson parser
 * and keeps it in userData. onBindViewHolder compares each item's course id with that record's
 * course ids to decide whether the unlock label shows. onCreateViewHolder inflates the card,
 * checks every required child and builds the binding. It also stores on the holder the default
 * layout params of the document and test blocks and the icon scale type, so each bind can restore
 * them when a recycled card is reused. Items with an empty type show document, test and video
 * counts; other items show views, rating and a thumbnail chosen by type.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ItemVerticalContentSearchBinding;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.CourseInfo;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DensityUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Serves as the preferences source in the constructor and as the context for image loading and
     * dp conversion while binding. When it is null, no user record is read.
     */
    public final Activity activity;
    /**
     * Holds the caller's list by reference, not a copy. Positions index straight into it, and only
     * the first three entries are ever shown.
     */
    public final ArrayList<ContentItem> items;
    public final ItemClickCallback listener;
    /**
     * Parsed once at construction. It is null when the activity is null, when the stored string is
     * missing or empty, or when parsing yields null; binding treats null as a user with no
     * courses.
     */
    public final UserData userData;

    public ContentAdapter(Activity activity, ArrayList<ContentItem> arrayList, ItemClickCallback listener) {
        this.activity = activity;
        this.items = arrayList;
        this.listener = listener;
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
        SharedPreferences sharedPref;
        if(activity != null) {
            sharedPref = activity.getSharedPreferences("com.valmerix.catuser_data", 0);
        } else {
            sharedPref = null;
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept slightly malformed stored JSON instead of throwing on it.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        String str = null;
        if(sharedPref != null) {
            // A missing key yields the empty string, which the check below treats the same as a
            // null str.
            str = sharedPref.getString("prefs_user_data", "");
        }
        if (!TextUtils.isEmpty(str)) {
            // The anonymous TypeToken subclass supplies the target type for deserialization.
            UserData userDataTemp = gson.fromJson(str, new TypeToken<UserData>() {}.getType());
            this.userData = userDataTemp != null ? userDataTemp : null;
        } else {
            this.userData = null;
        }
    }

    // Shows at most three items.
    @Override
    public final int getItemCount() {
        // Caps the count at three: five items give 3, two items give 2.
        if (items != null) {
            return items.size() > 3 ? 3 : items.size();
        }
        // Reached only when items is null, so this always yields 0.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates ContentViewHolder instances.
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
         if(items != null) {
            if(position == items.size() - 1 && items.size() > 1) {
                viewHolder.binding.videoIconLayout.setVisibility(View.GONE);
            } else {
                viewHolder.binding.mCardView.setVisibility(View.VISIBLE);
            }
            // Default card click handler; items with an empty type replace it further down with a
            // ContentCardClickListener.
            viewHolder.binding.mCardView.setOnClickListener(new ContentItemClickListener(this, viewHolder));
            ContentItem item = items.get(position);
            // With a subtitle the text reads like "Algebra | Part 2". Only the title goes through
            // toPlainText; the subtitle is appended unchanged.
            if (!TextUtils.isEmpty(item.getSubtitle())) {
                viewHolder.binding.tvContentTitle.setText(CommonUtil.Companion.toPlainText(item.getTitle()) + " | " + item.getSubtitle());
            } else {
                viewHolder.binding.tvContentTitle.setText(CommonUtil.Companion.toPlainText(item.getTitle()));
            }
            // Restores the scale type captured at creation, because the "f" case below changes it
            // and this view may be recycled for another item.
            viewHolder.binding.ivIconImage.setScaleType(viewHolder.iconScaleType);
            // An empty type marks a course-style entry, which shows count blocks instead of views
            // and rating.
            if (TextUtils.isEmpty(item.getType())) {
                viewHolder.binding.courseStatsLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.ratingCommentLayout.setVisibility(View.GONE);
                viewHolder.binding.videoIconLayout.setVisibility(View.GONE);
                viewHolder.binding.ivIconImage.setImageResource(DrawableIds.ic_doc_get_started);
                if (item.getDocumentCount() > 0) {
                    viewHolder.binding.documentsLayout.setVisibility(View.VISIBLE);
                    String docCount = String.valueOf(item.getDocumentCount());
                    viewHolder.binding.tvDocumentCount.setText(docCount);
                    // The singular label is used only for a count of exactly 1; a count of 2 or
                    // more gets the plural resource.
                    int docLabel = item.getDocumentCount() == 1 ? StringIds.doc : StringIds.docs;
                    viewHolder.binding.tvLabelDocuments.setText(docLabel);
                } else {
                    viewHolder.binding.documentsLayout.setVisibility(View.GONE);
                }
                if (item.getTestCount() > 0) {
                    viewHolder.binding.testsLayout.setVisibility(View.VISIBLE);
                    String testCount = String.valueOf(item.getTestCount());
                    viewHolder.binding.tvTestCount.setText(testCount);
                    int txtLabel = item.getTestCount() == 1 ? StringIds.test : StringIds.tests;
                    viewHolder.binding.tvLabelTests.setText(txtLabel);
                } else {
                    viewHolder.binding.testsLayout.setVisibility(View.GONE);
                }
                if (item.getVideoCount() > 0) {
                    viewHolder.binding.videosLayout.setVisibility(View.VISIBLE);
                    String videoCount = String.valueOf(item.getVideoCount());
                    viewHolder.binding.tvVideoCount.setText(videoCount);
                    int videoLabel = item.getVideoCount() == 1 ? StringIds.video : StringIds.videos;
                    viewHolder.binding.tvLabelVideos.setText(videoLabel);
                } else {
                    viewHolder.binding.videosLayout.setVisibility(View.GONE);
                }
                // Replaces the listener set above, so course-style cards open through a listener
                // that gets the item itself rather than the holder.
                viewHolder.binding.mCardView.setOnClickListener(new ContentCardClickListener(0, this, item));
                // Fresh params with a 10 dp right margin, converted to pixels for this activity's
                // screen density.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(0, 0, DensityUtil.dpToPx(activity, 10), 0);
                // Puts back the default params captured in onCreateViewHolder, so a margin applied
                // on an earlier bind of this recycled view does not carry over.
                viewHolder.binding.documentsLayout.setLayoutParams(viewHolder.documentsParams);
                viewHolder.binding.testsLayout.setLayoutParams(viewHolder.testsParams);
                // Without videos, the last visible stat block gets the trailing margin.
                if (viewHolder.binding.videosLayout.getVisibility() == View.GONE) {
                    // The documents block takes the margin if it is visible. Otherwise the tests
                    // block takes it if visible; when neither shows, nothing changes.
                    if (viewHolder.binding.documentsLayout.getVisibility() == View.VISIBLE) {
                        viewHolder.binding.documentsLayout.setLayoutParams(layoutParams);
                    } else if (viewHolder.binding.testsLayout.getVisibility() == View.VISIBLE) {
                        viewHolder.binding.testsLayout.setLayoutParams(layoutParams);
                    }
                }
            } else {
                viewHolder.binding.courseStatsLayout.setVisibility(View.GONE);
                viewHolder.binding.ratingCommentLayout.setVisibility(View.VISIBLE);
                // Views and rating each hide both their icon and their text when the value is zero
                // or less.
                if (item.getViews() > 0) {
                    viewHolder.binding.imageViewContent.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvContentViews.setVisibility(View.VISIBLE);
                    // A formatted count with a " views" suffix.
                    viewHolder.binding.tvContentViews.setText(CommonUtil.Companion.formatCount(item.getViews()) + " views");
                } else {
                    viewHolder.binding.imageViewContent.setVisibility(View.GONE);
                    viewHolder.binding.tvContentViews.setVisibility(View.GONE);
                }
                if (item.getRating() > 0) {
                    viewHolder.binding.imageViewRate.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvContentRating.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvContentRating.setText(String.valueOf(item.getRating()));
                } else {
                    viewHolder.binding.imageViewRate.setVisibility(View.GONE);
                    viewHolder.binding.tvContentRating.setVisibility(View.GONE);
                }
                // True when the user already has the course this item belongs to.
                boolean boolState = false;
                if (userData != null) {
                    List<CourseInfo> courses = userData.getCourses();
                    // A null or empty course list is skipped. The scan stops at the first course
                    // whose id, as a string, equals the item's course id ignoring case; for
                    // example, item "42" matches a course with id 42.
                    if (courses != null && courses.size() != 0) {
                        Iterator<CourseInfo> it = userData.getCourses().iterator();
                        while (it.hasNext()) {
                            CourseInfo course = it.next();
                            if (!TextUtils.isEmpty(item.getCourseId()) && item.getCourseId().equalsIgnoreCase(String.valueOf(course.getId()))) {
                                boolState = true;
                                break;
                            }
                        }
                    }
                }
                // The unlock label shows only for a locked item whose course the user does not
                // already have.
                if (item.isLocked() && !boolState) {
                    viewHolder.binding.tvUnlock.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.tvUnlock.setVisibility(View.GONE);
                }
                String type = item.getType();
                // type is non-empty in this branch. Only these four values set the icon and the
                // video badge.
                switch (type) {
                    case "p" :
                    case "t" :
                        viewHolder.binding.videoIconLayout.setVisibility(View.GONE);
                        // Both "p" and "t" load from the thumbnail URL and pass the item's own
                        // type string through.
                        CommonUtil.Companion.loadContentImage(activity, viewHolder.binding.ivIconImage, item.getThumbnailUrl(), item.getThumbnailUrl(), type, false);
                        break;
                    case "v" :
                        viewHolder.binding.videoIconLayout.setVisibility(View.VISIBLE);
                        // Video items pass the video id first, then the thumbnail URL, with the
                        // last flag set to true, unlike the other types.
                        CommonUtil.Companion.loadContentImage(activity, viewHolder.binding.ivIconImage, item.getVideoId(), item.getThumbnailUrl(), "v", true);
                        break;
                    case "c" :
                        viewHolder.binding.videoIconLayout.setVisibility(View.GONE);
                        // No remote load for "c"; a fixed drawable is shown instead.
                        viewHolder.binding.ivIconImage.setImageResource(DrawableIds.icon_vimeo_video);
                        break;
                    case "f" :
                        viewHolder.binding.videoIconLayout.setVisibility(View.GONE);
                        // This FIT_CENTER is undone on the next bind by the scale-type restore
                        // above.
                        viewHolder.binding.ivIconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        CommonUtil.Companion.loadContentImage(activity, viewHolder.binding.ivIconImage, item.getThumbnailUrl(), item.getThumbnailUrl(), "f", false);
                        break;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false so that the RecyclerView can add the view itself.
        View view = LayoutInflater.from(recyclerView.getContext())
                .inflate(LayoutIds.itemview_vertical_content_search, recyclerView, false);
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block is left by break as soon as a lookup returns null. id then still holds
        // that view's id for the error message below.
        missingId: {
            id = ViewIds.imageViewContent;
            ImageView imageViewContent = (ImageView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (imageViewContent == null) {
                break missingId;
            }
            id = ViewIds.imageViewRate;
            ImageView imageViewRate = (ImageView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (imageViewRate == null) {
                break missingId;
            }
            id = ViewIds.ivIconImage;
            RoundedImageView ivIconImage = (RoundedImageView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (ivIconImage == null) {
                break missingId;
            }
            id = ViewIds.llCourseStats;
            LinearLayout llCourseStats = (LinearLayout) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (llCourseStats == null) {
                break missingId;
            }
            id = ViewIds.llDocuments;
            LinearLayout llDocuments = (LinearLayout) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (llDocuments == null) {
                break missingId;
            }
            id = ViewIds.llSubCourses;
            // This child is checked but not kept, because the binding takes no argument for it.
            if ((LinearLayout) com.google.android.play.core.assetpacks.b0.h(id, view) == null) {
                break missingId;
            }
            id = ViewIds.llTests;
            LinearLayout llTests = (LinearLayout) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (llTests == null) {
                break missingId;
            }
            id = ViewIds.llVideos;
            LinearLayout llVideos = (LinearLayout) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (llVideos == null) {
                break missingId;
            }
            id = ViewIds.mCardView;
            CardView mCardView = (CardView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (mCardView == null) {
                break missingId;
            }
            // The root itself becomes the binding's root and the holder's item view. The cast
            // throws ClassCastException if the layout's root is another type.
            RelativeLayout rootLayout = (RelativeLayout) view;
            id = ViewIds.rlRatingCommentLayout;
            LinearLayout rlRatingCommentLayout = (LinearLayout) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (rlRatingCommentLayout == null) {
                break missingId;
            }
            id = ViewIds.rlVidIcon;
            RelativeLayout rlVidIcon = (RelativeLayout) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (rlVidIcon == null) {
                break missingId;
            }
            id = ViewIds.tvContentRating;
            TextView tvContentRating = (TextView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (tvContentRating == null) {
                break missingId;
            }
            id = ViewIds.tvContentTitle;
            TextView tvContentTitle = (TextView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (tvContentTitle == null) {
                break missingId;
            }
            id = ViewIds.tvContentViews;
            TextView tvContentViews = (TextView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (tvContentViews == null) {
                break missingId;
            }
            id = ViewIds.tvDocumentCount;
            TextView tvDocumentCount = (TextView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (tvDocumentCount == null) {
                break missingId;
            }
            id = ViewIds.tvLabelDocuments;
            TextView tvLabelDocuments = (TextView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (tvLabelDocuments == null) {
                break missingId;
            }
            id = ViewIds.tvLabelSubCourses;
            // Checked only for presence, like the sub-course layout above.
            if ((TextView) com.google.android.play.core.assetpacks.b0.h(id, view) == null) {
                break missingId;
            }
            id = ViewIds.tvLabelTests;
            TextView tvLabelTests = (TextView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (tvLabelTests == null) {
                break missingId;
            }
            id = ViewIds.tvLabelVideos;
            TextView tvLabelVideos = (TextView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (tvLabelVideos == null) {
                break missingId;
            }
            id = ViewIds.tvSubCourses;
            // Also checked only for presence and not passed on to the binding.
            if ((TextView) com.google.android.play.core.assetpacks.b0.h(id, view) == null) {
                break missingId;
            }
            id = ViewIds.tvTestCount;
            TextView tvTestCount = (TextView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (tvTestCount == null) {
                break missingId;
            }
            id = ViewIds.tvUnlock;
            TextView tvUnlock = (TextView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (tvUnlock == null) {
                break missingId;
            }
            id = ViewIds.tvVideoCount;
            TextView tvVideoCount = (TextView) com.google.android.play.core.assetpacks.b0.h(id, view);
            if (tvVideoCount == null) {
                break missingId;
            }
            // The argument order must match the binding constructor's parameter list. The three
            // presence-only views are not passed.
            ItemVerticalContentSearchBinding binding = new ItemVerticalContentSearchBinding(rootLayout,
                    imageViewContent, imageViewRate, ivIconImage, llCourseStats, llDocuments,
                    llTests, llVideos, mCardView, rlRatingCommentLayout,
                    rlVidIcon, tvContentRating, tvContentTitle, tvContentViews, tvDocumentCount,
                    tvLabelDocuments, tvLabelTests, tvLabelVideos, tvTestCount, tvUnlock,
                    tvVideoCount);
            ContentViewHolder holder = new ContentViewHolder(rootLayout);
            holder.binding = binding;
            // These defaults are what onBindViewHolder restores before it applies any margin
            // override.
            holder.documentsParams = llDocuments.getLayoutParams();
            holder.testsParams = llTests.getLayoutParams();
            // Captured before any bind, so it is the layout's own scale type, not the FIT_CENTER
            // set for "f" items.
            holder.iconScaleType = ivIconImage.getScaleType();
            return holder;
        }
        // Reached only through a break, so id names the first required child that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * onCreateViewHolder fills the public fields right after construction; binding only reads
     * them.
     */
    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public ItemVerticalContentSearchBinding binding;
        public ViewGroup.LayoutParams documentsParams;
        public ViewGroup.LayoutParams testsParams;
        public ImageView.ScaleType iconScaleType;

        public ContentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
