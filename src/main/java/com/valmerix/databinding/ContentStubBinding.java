/*
 * Holds typed references to a content layout whose root is a RelativeLayout, with many ViewStub
 * placeholders, a LinearLayout container, a NestedScrollView, plain Views and four bindings of
 * included layouts. Every field is final and is set once in the constructor. No lookup or
 * inflation happens here, so the caller must pass in views that are already resolved. getRoot
 * returns the RelativeLayout passed first.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ContentStubBinding implements ViewBinding {
    public final ViewStub stubA;
    public final ViewStub stubBB;
    public final ViewStub stubB;
    public final ViewStub stubCC;
    public final ViewStub stubC;
    public final ViewStub stubD;
    public final RelativeLayout rootLayout;
    public final LinearLayout linearContainer;
    public final ViewStub stubH;
    public final ViewStub stubI;
    public final ViewStub stubJ;
    public final ViewStub stubH2;
    public final ViewStub stubI2;
    public final ViewStub stubL;
    public final ViewStub stubE;
    public final ViewStub stubF;
    public final ViewStub stubG;
    public final NestedScrollView scrollView;
    public final ViewStub stubQ;
    public final ViewStub stubP;
    public final View viewF;
    public final View viewG;
    public final ViewStub stubO;
    /**
     * includedE, includedM, includedW and includedD are bindings of included layouts, so views
     * inside them are reached through those objects and not through fields of this class.
     */
    public final BannerPlanBinding includedE;
    public final IncludedMBinding includedM;
    public final IncludedWBinding includedW;
    public final ViewStub stubN;
    public final ViewStub stubS;
    public final ViewStub stubR;
    public final ViewStub stubU;
    public final ViewStub stubT;
    public final ReminderConfirmationBinding includedD;
    public final ViewStub stubV;
    public final ViewStub stubZ;
    public final View viewY;

    @Override
    public final View getRoot() {
        // Returns the RelativeLayout given as the constructor's first argument, not scrollView or
        // linearContainer.
        return this.rootLayout;
    }

    /**
     * Arguments are positional and do not follow field declaration order: the first ViewStub goes
     * to stubB and the second to stubC, while stubA and stubBB come from the twentieth and
     * twenty-first stubs. Adding or reordering a parameter shifts every later assignment, so views
     * must be passed in exactly this order.
     */
    public ContentStubBinding(RelativeLayout relativeLayout, ViewStub viewStub, ViewStub viewStub2, ReminderConfirmationBinding reminderConfirmationBinding, ViewStub viewStub3, ViewStub viewStub4, ViewStub viewStub5, ViewStub viewStub6, ViewStub viewStub7, ViewStub viewStub8, LinearLayout linearLayout, ViewStub viewStub9, IncludedMBinding includedMBinding, ViewStub viewStub10, ViewStub viewStub11, ViewStub viewStub12, ViewStub viewStub13, ViewStub viewStub14, ViewStub viewStub15, ViewStub viewStub16, ViewStub viewStub17, ViewStub viewStub18, IncludedWBinding includedWBinding, NestedScrollView nestedScrollView, View view, ViewStub viewStub19, ViewStub viewStub20, ViewStub viewStub21, ViewStub viewStub22, ViewStub viewStub23, BannerPlanBinding bannerPlanBinding, View view2, View view3, ViewStub viewStub24, ViewStub viewStub25) {
        this.rootLayout = relativeLayout;
        this.stubB = viewStub;
        this.stubC = viewStub2;
        this.includedD = reminderConfirmationBinding;
        this.stubE = viewStub3;
        this.stubF = viewStub4;
        this.stubG = viewStub5;
        this.stubH = viewStub6;
        this.stubI = viewStub7;
        this.stubJ = viewStub8;
        this.linearContainer = linearLayout;
        this.stubL = viewStub9;
        this.includedM = includedMBinding;
        this.stubN = viewStub10;
        this.stubO = viewStub11;
        this.stubP = viewStub12;
        this.stubQ = viewStub13;
        this.stubR = viewStub14;
        this.stubS = viewStub15;
        this.stubT = viewStub16;
        this.stubU = viewStub17;
        this.stubV = viewStub18;
        this.includedW = includedWBinding;
        this.scrollView = nestedScrollView;
        this.viewY = view;
        // viewStub19 to viewStub23 fill stubZ, stubA, stubBB, stubCC and stubD in that order,
        // which is where the lettering wraps around; view2 and view3 later become viewF and viewG.
        this.stubZ = viewStub19;
        this.stubA = viewStub20;
        this.stubBB = viewStub21;
        this.stubCC = viewStub22;
        this.stubD = viewStub23;
        this.includedE = bannerPlanBinding;
        this.viewF = view2;
        this.viewG = view3;
        this.stubH2 = viewStub24;
        this.stubI2 = viewStub25;
    }
}
