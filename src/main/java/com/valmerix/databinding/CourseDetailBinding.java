/*
 * Holds typed references to the views of a layout whose root is a LinearLayout, so other code can
 * reach those views without looking them up again. The static bind method takes a root view that
 * is already inflated. It passes each required id with that root to b0.h in a fixed nested order,
 * casts each non-null result to its declared type, and hands all of them to the constructor.
 * getRoot then returns that same root. If any result is null, bind stops at that id and throws a
 * NullPointerException naming its resource.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.util.NonScrollExpandableListView;
import com.google.android.play.core.assetpacks.b0;

/**
 * Implements ViewBinding, so getRoot is what other code uses to reach the bound tree. Every field
 * is public final and is assigned once in the constructor, so a binding keeps pointing at the
 * views it was built with even if the hierarchy changes later.
 */
public final class CourseDetailBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root of the bound tree. bind receives it as a plain View and casts it to LinearLayout only
     * when it builds the instance, after every child lookup has succeeded.
     */
    public final LinearLayout rootView;

    /**
     * Filled from the result for ViewIds.cvViewLesssCourses, the first id that bind checks, so a
     * layout missing this view has it reported before any other missing view.
     */
    public final CardView viewLessCoursesCard;

    /**
     * Bound to ViewIds.cvViewMore1. Both card fields are typed CardView, so the views at these ids
     * must be CardView or a subclass, or the cast in bind throws ClassCastException.
     */
    public final CardView viewMoreCard;

    /**
     * Declared as the project's NonScrollExpandableListView, so the view at
     * ViewIds.elvFrequentQuestions must be that class or a subclass for the cast in bind to pass.
     */
    public final NonScrollExpandableListView frequentQuestionsList;

    /**
     * Bound to ViewIds.ivArrow. As with every field, bind stores the view it received and changes
     * none of its properties.
     */
    public final ImageView arrowIcon;

    /**
     * Start of the LinearLayout fields, each filled from one lookup in bind. The field names
     * differ from the ids they come from, so renaming a field here does not change which id bind
     * reads.
     */
    public final LinearLayout askToPayLayout;

    public final LinearLayout categoryCoursesLayout;

    public final LinearLayout changeCurrencyLayout;

    public final LinearLayout faqLayout;

    public final LinearLayout faqTitleLayout;

    public final LinearLayout getWithPackageLayout;

    public final LinearLayout giftToSomeoneLayout;

    public final LinearLayout includeCourseLayout;

    public final LinearLayout needHelpLayout;

    public final LinearLayout numbersLayout;

    public final LinearLayout shortCutsLayout;

    public final LinearLayout viewAllLayout;

    public final LinearLayout viewMoreLayout;

    public final LinearLayout whatYouGetLayout;

    public final LinearLayout whyThisPackageLayout;

    /**
     * Looked up with ViewIds.rlUserJoined but typed LinearLayout, so at runtime the view at that
     * id has to be a LinearLayout or a subclass. Any other container class makes the cast in bind
     * throw ClassCastException instead of the missing-view exception.
     */
    public final LinearLayout userJoinedLayout;

    /**
     * The three RecyclerView fields are handed over as found. bind sets no adapter or layout
     * manager on them, so that setup is left to the code using this binding.
     */
    public final RecyclerView categoryCoursesRecycler;

    /**
     * Bound to ViewIds.rvCourseFilters1. Like the other recyclers it is checked before any
     * TextView, so a missing recycler is reported even when text views are also absent.
     */
    public final RecyclerView courseFiltersRecycler;

    public final RecyclerView whyCourseRecycler;

    /**
     * The TextView fields follow. bind only checks that each one is present and has the right
     * type, so their text is whatever the layout or later code sets.
     */
    public final TextView askToPayText;

    public final TextView categoryTitleText;

    public final TextView changeCurrencyText;

    public final TextView faqTitleText;

    public final TextView getWithPackageText;

    public final TextView giftToSomeoneText;

    public final TextView userJoinedText;

    public final TextView viewAllText;

    public final TextView viewMoreText;

    /**
     * Read from ViewIds.tvViewallSubShortcuts, whose id spells viewall in lower case while the
     * field uses viewAll. Search for the id as written when changing the layout.
     */
    public final TextView viewAllSubShortcutsText;

    public final TextView whyThisCourseText;

    /**
     * Bound to ViewIds.tvdropDownsMainTitle. Together with tvdropDownsTitlePartner it is checked
     * last in bind, because a lowercase d after tv sorts after every uppercase-led name.
     */
    public final TextView dropDownsMainTitleText;

    /**
     * Its non-null result is the last condition before the constructor call, so it is the final
     * view whose absence can stop bind.
     */
    public final TextView dropDownsTitlePartnerText;

    /**
     * Stores each argument unchanged and checks none for null, so a caller using this constructor
     * directly, rather than bind, gets no missing-view check. Many parameters share a type: two
     * LinearLayout or TextView arguments swapped in a call still compile and would silently bind
     * the wrong views. The call in bind lists the arguments in the same order as these parameters.
     */
    public CourseDetailBinding(LinearLayout rootView, CardView viewLessCoursesCard,
            CardView viewMoreCard, NonScrollExpandableListView frequentQuestionsList,
            ImageView arrowIcon, LinearLayout askToPayLayout, LinearLayout categoryCoursesLayout,
            LinearLayout changeCurrencyLayout, LinearLayout faqLayout,
            LinearLayout faqTitleLayout, LinearLayout getWithPackageLayout,
            LinearLayout giftToSomeoneLayout, LinearLayout includeCourseLayout,
            LinearLayout needHelpLayout, LinearLayout numbersLayout,
            LinearLayout shortCutsLayout, LinearLayout viewAllLayout,
            LinearLayout viewMoreLayout, LinearLayout whatYouGetLayout,
            LinearLayout whyThisPackageLayout, LinearLayout userJoinedLayout,
            RecyclerView categoryCoursesRecycler, RecyclerView courseFiltersRecycler,
            RecyclerView whyCourseRecycler, TextView askToPayText, TextView categoryTitleText,
            TextView changeCurrencyText, TextView faqTitleText, TextView getWithPackageText,
            TextView giftToSomeoneText, TextView userJoinedText, TextView viewAllText,
            TextView viewMoreText, TextView viewAllSubShortcutsText, TextView whyThisCourseText,
            TextView dropDownsMainTitleText, TextView dropDownsTitlePartnerText) {
        // Nothing reads the fields during construction, so the order of these assignments has no
        // effect.
        this.rootView = rootView;
        this.viewLessCoursesCard = viewLessCoursesCard;
        this.viewMoreCard = viewMoreCard;
        this.frequentQuestionsList = frequentQuestionsList;
        this.arrowIcon = arrowIcon;
        this.askToPayLayout = askToPayLayout;
        this.categoryCoursesLayout = categoryCoursesLayout;
        this.changeCurrencyLayout = changeCurrencyLayout;
        this.faqLayout = faqLayout;
        this.faqTitleLayout = faqTitleLayout;
        this.getWithPackageLayout = getWithPackageLayout;
        this.giftToSomeoneLayout = giftToSomeoneLayout;
        this.includeCourseLayout = includeCourseLayout;
        this.needHelpLayout = needHelpLayout;
        this.numbersLayout = numbersLayout;
        this.shortCutsLayout = shortCutsLayout;
        this.viewAllLayout = viewAllLayout;
        this.viewMoreLayout = viewMoreLayout;
        this.whatYouGetLayout = whatYouGetLayout;
        this.whyThisPackageLayout = whyThisPackageLayout;
        this.userJoinedLayout = userJoinedLayout;
        this.categoryCoursesRecycler = categoryCoursesRecycler;
        this.courseFiltersRecycler = courseFiltersRecycler;
        this.whyCourseRecycler = whyCourseRecycler;
        this.askToPayText = askToPayText;
        this.categoryTitleText = categoryTitleText;
        this.changeCurrencyText = changeCurrencyText;
        this.faqTitleText = faqTitleText;
        this.getWithPackageText = getWithPackageText;
        this.giftToSomeoneText = giftToSomeoneText;
        this.userJoinedText = userJoinedText;
        this.viewAllText = viewAllText;
        this.viewMoreText = viewMoreText;
        this.viewAllSubShortcutsText = viewAllSubShortcutsText;
        this.whyThisCourseText = whyThisCourseText;
        this.dropDownsMainTitleText = dropDownsMainTitleText;
        this.dropDownsTitlePartnerText = dropDownsTitlePartnerText;
    }

    /**
     * Required by ViewBinding. Returns the same rootView object on every call, the LinearLayout
     * that was passed to bind.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Expects a view whose layout contains every required id and whose own class is LinearLayout.
     * The lookups run one after another inside nested ifs, and each level is entered only when
     * b0.h returned non-null. The constructor sits at the innermost level, so a returned binding
     * has a non-null reference in every field. The checks run in the character-code order of the
     * id names, with uppercase before lowercase. That order decides which view is named when
     * several are absent.
     */
    public static CourseDetailBinding bind(View rootView) {
        // id is declared once outside the nesting and overwritten before each lookup. When a check
        // fails and control drops out of all the ifs, id still holds the id that failed, and that
        // is what the error message reports.
        int id = com.valmerix.ViewIds.cvViewLesssCourses;
        // The cast comes before the null check. A view of the wrong class at this id throws
        // ClassCastException at once, while a null result passes through the cast and falls
        // through to the missing-view branch.
        CardView viewLessCoursesCard = (CardView) b0.h(id, rootView);
        if (viewLessCoursesCard != null) {
            // Worked case: the card at cvViewLesssCourses is found, but the result for cvViewMore1
            // is null. The next if is false, no later lookup runs, and the thrown message names
            // the cvViewMore1 resource.
            id = com.valmerix.ViewIds.cvViewMore1;
            CardView viewMoreCard = (CardView) b0.h(id, rootView);
            if (viewMoreCard != null) {
                id = com.valmerix.ViewIds.elvFrequentQuestions;
                NonScrollExpandableListView frequentQuestionsList = (NonScrollExpandableListView) b0.h(id, rootView);
                if (frequentQuestionsList != null) {
                    id = com.valmerix.ViewIds.ivArrow;
                    ImageView arrowIcon = (ImageView) b0.h(id, rootView);
                    if (arrowIcon != null) {
                        // The LinearLayout lookups from llAskToPay to llWhyThisPackage run in
                        // sorted id order. Each required view adds one nesting level here and one
                        // constructor argument.
                        id = com.valmerix.ViewIds.llAskToPay;
                        LinearLayout askToPayLayout = (LinearLayout) b0.h(id, rootView);
                        if (askToPayLayout != null) {
                            id = com.valmerix.ViewIds.llCategoryCourses1;
                            LinearLayout categoryCoursesLayout = (LinearLayout) b0.h(id,
                                    rootView);
                            if (categoryCoursesLayout != null) {
                                id = com.valmerix.ViewIds.llChangeCurrency;
                                LinearLayout changeCurrencyLayout = (LinearLayout) b0.h(id,
                                        rootView);
                                if (changeCurrencyLayout != null) {
                                    id = com.valmerix.ViewIds.llFAQ;
                                    // Worked case: if llFAQ is missing but llFAQTitle and later
                                    // views are present, id stays llFAQ. The message names llFAQ,
                                    // and the presence of the later views is never checked.
                                    LinearLayout faqLayout = (LinearLayout) b0.h(id, rootView);
                                    if (faqLayout != null) {
                                        id = com.valmerix.ViewIds.llFAQTitle;
                                        LinearLayout faqTitleLayout = (LinearLayout) b0.h(id,
                                                rootView);
                                        if (faqTitleLayout != null) {
                                            id = com.valmerix.ViewIds.llGetWithPackage;
                                            LinearLayout getWithPackageLayout = (LinearLayout) b0.h(id,
                                                    rootView);
                                            if (getWithPackageLayout != null) {
                                                id = com.valmerix.ViewIds.llGiftToSomeone;
                                                LinearLayout giftToSomeoneLayout = (LinearLayout) b0.h(id,
                                                        rootView);
                                                if (giftToSomeoneLayout != null) {
                                                    id = com.valmerix.ViewIds.llIncludeCourse;
                                                    LinearLayout includeCourseLayout = (LinearLayout) b0.h(id,
                                                            rootView);
                                                    if (includeCourseLayout != null) {
                                                        id = com.valmerix.ViewIds.llNeedHelp;
                                                        LinearLayout needHelpLayout = (LinearLayout) b0.h(id,
                                                                rootView);
                                                        if (needHelpLayout != null) {
                                                            id = com.valmerix.ViewIds.llNumbers;
                                                            LinearLayout numbersLayout = (LinearLayout) b0.h(id,
                                                                    rootView);
                                                            if (numbersLayout != null) {
                                                                id = com.valmerix.ViewIds.llShortCuts;
                                                                LinearLayout shortCutsLayout = (LinearLayout) b0.h(id,
                                                                        rootView);
                                                                if (shortCutsLayout != null) {
                                                                    id = com.valmerix.ViewIds.llViewAll;
                                                                    LinearLayout viewAllLayout = (LinearLayout) b0.h(id,
                                                                            rootView);
                                                                    if (viewAllLayout != null) {
                                                                        id = com.valmerix.ViewIds.llViewMore;
                                                                        LinearLayout viewMoreLayout = (LinearLayout) b0.h(id,
                                                                                rootView);
                                                                        if (viewMoreLayout != null) {
                                                                            id = com.valmerix.ViewIds.llWhatYouGet;
                                                                            LinearLayout whatYouGetLayout = (LinearLayout) b0.h(id,
                                                                                    rootView);
                                                                            if (whatYouGetLayout != null) {
                                                                                id = com.valmerix.ViewIds.llWhyThisPackage;
                                                                                LinearLayout whyThisPackageLayout = (LinearLayout) b0.h(id,
                                                                                        rootView);
                                                                                if (whyThisPackageLayout != null) {
                                                                                    id = com.valmerix.ViewIds.rlUserJoined;
                                                                                    LinearLayout userJoinedLayout = (LinearLayout) b0.h(id,
                                                                                            rootView);
                                                                                    if (userJoinedLayout != null) {
                                                                                        id = com.valmerix.ViewIds.rvCategoryCourses1;
                                                                                        RecyclerView categoryCoursesRecycler = (RecyclerView) b0.h(id,
                                                                                                rootView);
                                                                                        if (categoryCoursesRecycler != null) {
                                                                                            id = com.valmerix.ViewIds.rvCourseFilters1;
                                                                                            RecyclerView courseFiltersRecycler = (RecyclerView) b0.h(id,
                                                                                                    rootView);
                                                                                            if (courseFiltersRecycler != null) {
                                                                                                id = com.valmerix.ViewIds.rvWhyCourse;
                                                                                                RecyclerView whyCourseRecycler = (RecyclerView) b0.h(id,
                                                                                                        rootView);
                                                                                                if (whyCourseRecycler != null) {
                                                                                                    // The TextView lookups begin here. They include
                                                                                                    // views that are only checked for presence and not
                                                                                                    // stored, so there are more TextView lookups than
                                                                                                    // TextView fields.
                                                                                                    id = com.valmerix.ViewIds.tvAskToPay;
                                                                                                    TextView askToPayText = (TextView) b0.h(id, rootView);
                                                                                                    if (askToPayText != null) {
                                                                                                        id = com.valmerix.ViewIds.tvCategoryTitle;
                                                                                                        TextView categoryTitleText = (TextView) b0.h(id,
                                                                                                                rootView);
                                                                                                        if (categoryTitleText != null) {
                                                                                                            id = com.valmerix.ViewIds.tvChangeCurrency;
                                                                                                            TextView changeCurrencyText = (TextView) b0.h(id,
                                                                                                                    rootView);
                                                                                                            if (changeCurrencyText != null) {
                                                                                                                id = com.valmerix.ViewIds.tvFAQTitle;
                                                                                                                TextView faqTitleText = (TextView) b0.h(id,
                                                                                                                        rootView);
                                                                                                                if (faqTitleText != null) {
                                                                                                                    id = com.valmerix.ViewIds.tvGetWithPackage;
                                                                                                                    TextView getWithPackageText = (TextView) b0.h(id,
                                                                                                                            rootView);
                                                                                                                    if (getWithPackageText != null) {
                                                                                                                        id = com.valmerix.ViewIds.tvGiftToSomeone;
                                                                                                                        TextView giftToSomeoneText = (TextView) b0.h(id,
                                                                                                                                rootView);
                                                                                                                        if (giftToSomeoneText != null) {
                                                                                                                            id = com.valmerix.ViewIds.tvNeedHelp;
                                                                                                                            // Required to exist, but not kept as a field
                                                                                                                            if ((TextView) b0.h(id,
                                                                                                                                    rootView) != null) {
                                                                                                                                // tvNumbers gets the same treatment: its result only
                                                                                                                                // gates the next level. If it is null, the exception
                                                                                                                                // names tvNumbers even though no field refers to it.
                                                                                                                                id = com.valmerix.ViewIds.tvNumbers;
                                                                                                                                if ((TextView) b0.h(id,
                                                                                                                                        rootView) != null) {
                                                                                                                                    id = com.valmerix.ViewIds.tvUserJoined;
                                                                                                                                    TextView userJoinedText = (TextView) b0.h(id,
                                                                                                                                            rootView);
                                                                                                                                    if (userJoinedText != null) {
                                                                                                                                        id = com.valmerix.ViewIds.tvViewAll;
                                                                                                                                        TextView viewAllText = (TextView) b0.h(id,
                                                                                                                                                rootView);
                                                                                                                                        if (viewAllText != null) {
                                                                                                                                            // tvViewAllCourses is the last view that is checked
                                                                                                                                            // but not stored. Removing it from the layout still
                                                                                                                                            // makes bind throw, because its null check stays in
                                                                                                                                            // the chain.
                                                                                                                                            id = com.valmerix.ViewIds.tvViewAllCourses;
                                                                                                                                            if ((TextView) b0.h(id,
                                                                                                                                                    rootView) != null) {
                                                                                                                                                id = com.valmerix.ViewIds.tvViewMore1;
                                                                                                                                                TextView viewMoreText = (TextView) b0.h(id,
                                                                                                                                                        rootView);
                                                                                                                                                if (viewMoreText != null) {
                                                                                                                                                    // tvViewallSubShortcuts comes after tvViewMore1
                                                                                                                                                    // because lowercase a sorts after uppercase M.
                                                                                                                                                    // Lookup order here follows character codes, not
                                                                                                                                                    // case-insensitive spelling.
                                                                                                                                                    id = com.valmerix.ViewIds.tvViewallSubShortcuts;
                                                                                                                                                    TextView viewAllSubShortcutsText = (TextView) b0.h(id,
                                                                                                                                                            rootView);
                                                                                                                                                    if (viewAllSubShortcutsText != null) {
                                                                                                                                                        id = com.valmerix.ViewIds.tvWhyThisCourse;
                                                                                                                                                        TextView whyThisCourseText = (TextView) b0.h(id,
                                                                                                                                                                rootView);
                                                                                                                                                        if (whyThisCourseText != null) {
                                                                                                                                                            id = com.valmerix.ViewIds.tvdropDownsMainTitle;
                                                                                                                                                            TextView dropDownsMainTitleText = (TextView) b0.h(id,
                                                                                                                                                                    rootView);
                                                                                                                                                            if (dropDownsMainTitleText != null) {
                                                                                                                                                                // Only when this result is also non-null does bind
                                                                                                                                                                // leave the chain through the return below rather
                                                                                                                                                                // than falling through to the exception.
                                                                                                                                                                id = com.valmerix.ViewIds.tvdropDownsTitlePartner;
                                                                                                                                                                TextView dropDownsTitlePartnerText = (TextView) b0.h(id,
                                                                                                                                                                        rootView);
                                                                                                                                                                if (dropDownsTitlePartnerText != null) {
                                                                                                                                                                    // The root is cast to LinearLayout only here, after
                                                                                                                                                                    // all children were found. A root of another class
                                                                                                                                                                    // therefore throws ClassCastException only when
                                                                                                                                                                    // every lookup has passed, and a missing child is
                                                                                                                                                                    // reported first.
                                                                                                                                                                    return new CourseDetailBinding((LinearLayout) rootView,
                                                                                                                                                                            viewLessCoursesCard, viewMoreCard, frequentQuestionsList,
                                                                                                                                                                            arrowIcon, askToPayLayout, categoryCoursesLayout,
                                                                                                                                                                            changeCurrencyLayout, faqLayout, faqTitleLayout,
                                                                                                                                                                            getWithPackageLayout, giftToSomeoneLayout, includeCourseLayout,
                                                                                                                                                                            needHelpLayout, numbersLayout, shortCutsLayout,
                                                                                                                                                                            viewAllLayout, viewMoreLayout, whatYouGetLayout,
                                                                                                                                                                            whyThisPackageLayout, userJoinedLayout, categoryCoursesRecycler,
                                                                                                                                                                            courseFiltersRecycler, whyCourseRecycler, askToPayText,
                                                                                                                                                                            categoryTitleText, changeCurrencyText, faqTitleText,
                                                                                                                                                                            getWithPackageText, giftToSomeoneText, userJoinedText,
                                                                                                                                                                            viewAllText, viewMoreText, viewAllSubShortcutsText,
                                                                                                                                                                            whyThisCourseText,
                                                                                                                                                                            dropDownsMainTitleText,
                                                                                                                                                                            dropDownsTitlePartnerText);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its full name in package:type/entry form. If the id is unknown to these resources, that
        // call throws Resources.NotFoundException itself.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException with the resource name appended to a
        // fixed prefix, so the caller sees which id the layout lacks instead of a bare null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
