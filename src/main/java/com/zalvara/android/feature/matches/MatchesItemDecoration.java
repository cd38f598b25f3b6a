/*
 * Draws a divider drawable between RecyclerView items and, for horizontal lists, reserves room for
 * it. onDrawOver runs after the children are drawn and picks a routine from the orientation set
 * through setOrientation. A vertical list gets a horizontal line under each attached child, and a
 * horizontal list gets a vertical line to the right of each one. One Drawable is loaded in the
 * constructor and reused for every child, so its bounds are reset before each draw.
 */
package com.zalvara.android.feature.matches;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;

public class MatchesItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private final Drawable divider;
    private int orientation;
    private final Context context;

    /**
     * The inset is in dp and is converted on each use, so at density 2.0 it becomes 154 px.
     */
    private final int insetDp = 77;

    public MatchesItemDecoration(Context context, int orientation) {
        this.context = context;
        divider = context.getResources().getDrawable(R.drawable.svg_similar_divider);
        setOrientation(orientation);
    }

    /**
     * applyDimension multiplies dp by the display density and the result is rounded. For example,
     * 7 dp at density 1.5 gives 10.5, which rounds to 11 px.
     */
    private int dpToPx(int dp) {
        Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Only the margin is needed, taken from the child's RecyclerView layout params.
            final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            // The line is trimmed by the inset at both ends. With a 600 px parent, no padding and
            // density 2.0, it runs from 154 to 446.
            divider.setBounds(left, top + dpToPx(insetDp), right, bottom - dpToPx(insetDp));
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            // The line is indented 77 dp from the left padding, stops 13 dp short of the right
            // padding, and has 7 dp trimmed off its bottom edge.
            divider.setBounds(left + dpToPx(insetDp), top, right - dpToPx(13), bottom - dpToPx(7));
            divider.draw(c);
        }
    }

    public void setOrientation(int orientation) {
        // Any value other than the two LinearLayoutManager constants is rejected, so onDrawOver
        // and getItemOffsets only ever see those two.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Vertical lists get no extra space, so the horizontal line overlaps the child area.
        // Horizontal lists add the divider's intrinsic width to the right of each item.
        if (orientation == LinearLayoutManager.VERTICAL)
            outRect.set(0, 0, 0, 0);
        else
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }
}
