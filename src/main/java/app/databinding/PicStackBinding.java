/*
 * Binds a FrameLayout holding three ImageViews, a CircleView container and a count text. bind
 * looks up five required children in a fixed order and passes them to the private constructor. The
 * constructor stores each view under its field and again under a second name, so ivPic1 to ivPic3
 * and containerCount point at the same objects as picOne to picThree and containerCircle. The
 * first missing id stops bind with an exception naming it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import io.github.florent37.shapeofview.shapes.CircleView;

import app.resources2.ViewIds;

/**
 * This class holds the three stacked pictures and the count view and exposes them through its public fields.
 */

public final class PicStackBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound from ViewIds.container_count and also exposed as containerCount.
     */
    @NonNull
    public final CircleView containerCircle;

    @NonNull
    public final ImageView picOne;

    @NonNull
    public final ImageView picTwo;

    @NonNull
    public final ImageView picThree;

    @NonNull
    public final AppCompatTextView countTextView;

    /** The names the contextual payment pitch reads: the three pictures and the count's circle. */
    @NonNull
    public final ImageView ivPic1;

    @NonNull
    public final ImageView ivPic2;

    @NonNull
    public final ImageView ivPic3;

    @NonNull
    public final CircleView containerCount;

    private PicStackBinding(@NonNull FrameLayout rootView,
            @NonNull CircleView containerCircle,
            @NonNull ImageView picOne,
            @NonNull ImageView picTwo,
            @NonNull ImageView picThree,
            @NonNull AppCompatTextView countTextView) {
        this.rootView = rootView;
        this.containerCircle = containerCircle;
        this.picOne = picOne;
        this.picTwo = picTwo;
        this.picThree = picThree;
        this.countTextView = countTextView;
        // These are the same references, not new views, so a change made through either name shows
        // in both. They are assigned only here.
        this.ivPic1 = picOne;
        this.ivPic2 = picTwo;
        this.ivPic3 = picThree;
        this.containerCount = containerCircle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a FrameLayout root with all five ids below it. A missing id throws
     * NullPointerException, and a view of the wrong class throws ClassCastException.
     */
    @NonNull
    public static PicStackBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = ViewIds.container_count;
            CircleView containerCircle = (CircleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerCircle == null) {
                break missingId;
            }

            id = ViewIds.iv_pic_1;
            ImageView picOne = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (picOne == null) {
                break missingId;
            }

            id = ViewIds.iv_pic_2;
            ImageView picTwo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (picTwo == null) {
                break missingId;
            }

            id = ViewIds.iv_pic_3;
            ImageView picThree = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (picThree == null) {
                break missingId;
            }

            // AppCompatTextView is required here, so a plain TextView under tv_count fails the
            // cast.
            id = ViewIds.tv_count;
            AppCompatTextView countTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            // The root cast runs only after all five lookups succeed.
            return new PicStackBinding((FrameLayout) rootView, containerCircle, picOne, picTwo,
                    picThree, countTextView);
        }
        // Example: if iv_pic_2 is absent, the container and the first picture are found, id holds
        // ViewIds.iv_pic_2, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
