/*
 * Draws a horizontal divider under each child of a RecyclerView. The divider drawable comes either
 * from the theme's listDivider attribute or from a resource id. Each divider spans the parent's
 * width inside its left and right padding, and its height is the drawable's intrinsic height.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private Drawable divider;


    public DividerItemDecoration(Context context) {
        // Reads the theme's listDivider drawable. recycle must come after getDrawable because it
        // releases the TypedArray.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    public DividerItemDecoration(Context context, int resId) {
        divider = ContextCompat.getDrawable(context, resId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left;
        int right;
        int top;
        int bottom;
        left = parent.getPaddingLeft();
        // The right edge excludes the parent's right padding, just as the left edge starts after
        // its left padding.
        right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Only children currently attached to the RecyclerView are visited, so dividers are drawn
        // for on-screen rows only.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with bottom 200, bottomMargin 8 and a 2px-high divider gives bounds
            // from top 208 to bottom 210.
            top = child.getBottom() + params.bottomMargin;
            bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


}
