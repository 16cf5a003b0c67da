// Stand-in for com.smarteist.autoimageslider.SliderView (smarteist/Android-Image-Slider, not served
// by Maven Central): a pager of the adapter's pages with a dot indicator at the top, clear of the
// captions at the pages' foot, which turns the pages by itself every few seconds once
// startAutoCycle is called (to the right, to the left, or back and forth), wrapping round at the ends.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewPager pager;
    private final PageIndicatorView indicator;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;
    private boolean cycling;
    private boolean goingBack;
    private SliderViewAdapter<?> adapter;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int current = pager.getCurrentItem();
                int next;
                if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                    if (current == count - 1) {
                        goingBack = true;
                    } else if (current == 0) {
                        goingBack = false;
                    }
                    next = goingBack ? current - 1 : current + 1;
                } else if (autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT) {
                    next = current == 0 ? count - 1 : current - 1;
                } else {
                    next = current == count - 1 ? 0 : current + 1;
                }
                pager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        // The layout's attributes reach only FrameLayout, so the library's slider attributes
        // (scroll time, auto-cycle, indicator gravity and colours) change nothing here; only the
        // setters do.
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new PageIndicatorView(context);
        int margin = (int) (12 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = margin;
        addView(indicator, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setSelection(position);
            }
        });
        setIndicatorSelectedColor(Color.WHITE);
        setIndicatorUnselectedColor(Color.GRAY);
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = sliderAdapter;
        pager.setAdapter(sliderAdapter);
        indicator.setCount(sliderAdapter.getCount());
        indicator.setSelection(pager.getCurrentItem());
        sliderAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                indicator.setCount(sliderAdapter.getCount());
            }
        });
    }

    /** The stand-in's pager stops at its ends when swiped; auto-cycling wraps round either way. */
    public void setInfiniteAdapterEnabled(boolean infinite) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // The chosen animation is ignored, and the pager keeps its plain slide; the library
        // installs the page transformer that matches the enum value.
        pager.setPageTransformer(false, null);
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        indicator.setSelectedColor(color);
    }

    public void setIndicatorUnselectedColor(int color) {
        indicator.setUnselectedColor(color);
    }

    public void setScrollTimeInSec(int time) {
        scrollTimeInSec = time;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        cycling = true;
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            startAutoCycle();
        }
    }
}
