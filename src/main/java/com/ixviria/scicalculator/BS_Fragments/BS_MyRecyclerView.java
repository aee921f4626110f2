/*
 * Extends RecyclerView so that vertical flings start at 90% of the requested speed, cast back to
 * int, while horizontal flings pass through unchanged; the video and folder lists use it.
 */
package com.ixviria.scicalculator.BS_Fragments;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BS_MyRecyclerView extends RecyclerView {
    public BS_MyRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    @Override
    public boolean fling(int velocityX, int velocityY)
    {
        // damps the vertical velocity to 90% of its value
        return super.fling(velocityX, (int)(velocityY*0.9));
    }
}
