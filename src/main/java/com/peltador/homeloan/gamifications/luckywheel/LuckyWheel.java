/*
 * Hosts a wheel view and an arrow image inflated into a frame layout, and turns a swipe gesture
 * into a spin toward a preselected item index. A caller sets the items, registers a target-reached
 * listener and calls setTarget. Once a target exists, a left or downward swipe calls spinTo, which
 * marks the wheel as spinning and asks the wheel view to rotate. The wheel view reports back
 * through onRotationFinished, which clears the flag so that the next swipe is accepted.
 */
package com.peltador.homeloan.gamifications.luckywheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.peltador.homeloan.R;

import java.util.List;

import unnamed.OnTargetReachedListener;
import unnamed.Styleable;
import unnamed.WheelRotationListener;

public class LuckyWheel  extends FrameLayout implements View.OnTouchListener, WheelRotationListener {


    public WheelView wheelView;
    public ImageView arrowView;

    public float downX, downY;
    public float upX, upY;
    public float deltaX, deltaY;

    public final int swipeThreshold = 100;
    /**
     * A value of -1 means no target yet, and onTouch ignores every gesture until setTarget stores
     * an index.
     */
    public int targetIndex = -1;
    /**
     * Stays true from spinTo until the wheel view calls onRotationFinished, and blocks new swipes
     * in between.
     */
    public boolean spinning = false;


    public LuckyWheel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initViews must run first, because applyAttributes writes to wheelView and arrowView,
        // which only initViews assigns.
        initViews();
        applyAttributes(attrs);
    }

    public LuckyWheel(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        applyAttributes(attrs);
    }

    public void setItems(List items) {
        wheelView.setItems(items);
    }

    public void applyAttributes(AttributeSet attrs) {
        // The styleable indices read below are 0 for the arrow drawable, 1 for the wheel
        // background color and 2 for the item image padding in pixels. Any attribute that is
        // absent falls back to the default passed with it.
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.LuckyWheel, 0, 0);
        try {
            int defaultColor = ContextCompat.getColor(getContext(), R.color.almost_blue);
            int wheelBackgoudColor = a.getColor(1, defaultColor);
            int arrowView = a.getResourceId(0, R.drawable.ic_arrow);
            int itemImagePadding = a.getDimensionPixelSize(2, 0);

            wheelView.setWheelBackgoundWheel(wheelBackgoudColor);
            wheelView.setItemsImagePadding(itemImagePadding);
            this.arrowView.setImageResource(arrowView);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Recycled outside the try, so the TypedArray is released even when applying a value
        // throws.
        a.recycle();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.lucky_wheel_layout, this);
        this.setOnTouchListener(this);
        wheelView = findViewById(R.id.wv_main_wheel);
        wheelView.setOnRotationListener(this);
        arrowView = findViewById(R.id.iv_arrow);
    }

    public void spinTo(int index) {
        spinning = true;
        wheelView.rotateTo(index);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false declines the gesture, so this listener receives none of its later
        // events, including ACTION_UP.
        if (targetIndex < 0 || spinning) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                deltaX = upX - downX;
                deltaY = upY - downY;
                // The larger axis decides the gesture: a horizontal swipe must go left, and a
                // vertical swipe must go down, each by more than swipeThreshold pixels. For
                // example, down at (300,200) and up at (150,220) gives deltaX -150 and deltaY 20,
                // a left swipe of 150, so it spins.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    if (deltaX < 0 && Math.abs(deltaX) > swipeThreshold) {
                        spinTo(targetIndex);
                    }
                } else {
                    if (deltaY > 0 && Math.abs(deltaY) > swipeThreshold) {
                        spinTo(targetIndex);
                    }
                }
                return true;
        }
        // Moves and other actions are consumed, so the gesture keeps arriving here until
        // ACTION_UP.
        return true;
    }

    public void setLuckyWheelReachTheTarget(OnTargetReachedListener wheelListener) {
        wheelView.setWheelListener(wheelListener);
    }

    public void setTarget(final int index) {
        // Only enables swipes; the spin starts on the next qualifying gesture.
        targetIndex = index;
    }

    @Override
    public void onRotationFinished() {
        spinning = false;
    }





}
