/*
 * Turns a plain tap on this layout's children into a callback with the tap's position, and leaves
 * drags alone. The listener is registered through setup(Function1), and the touch slop is read
 * from the platform view configuration when the view is built. onInterceptTouchEvent uses
 * touchDownPoint as per-gesture state: a down event sets it, a move past the slop clears it, and
 * an up event near it reports a tap.
 */
package com.peltador.homeloan.ar.helpers;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapTouchWrapper extends FrameLayout {
    /**
     * Where the current gesture went down; null when no gesture has started or the pointer has
     * moved too far to count as a tap.
     */
    public Point touchDownPoint;

    public Function1 tapListener;

    /**
     * Pixel distance the pointer may travel and still count as a tap; it is scaled to the device
     * density.
     */
    public int touchSlop;

    public MapTouchWrapper(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setup(context);
    }

    private final void setup(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MapTouchWrapper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setup(context);
    }

    /**
     * Without a listener, onInterceptTouchEvent returns false at once and never tracks touches.
     */
    public final void setup(Function1 listener) {
        tapListener = listener;
    }

    /**
     * Straight-line pixel distance; for example, (100,100) to (103,104) gives sqrt(9+16) = 5.
     */
    public final double distance(Point a, Point b) {
        double dx = a.x - b.x;
        double dy = a.y - b.y;
        return Math.sqrt(dx * dx + dy * dy);
    }

    // Reports a tap to the listener when the pointer is lifted within the touch slop of where it went down.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (tapListener == null) {
            return false;
        }
        // Coordinates are cast to int, so the fractional part of the pixel position is dropped.
        Point currentPoint = new Point((int)event.getX(), (int)event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownPoint = currentPoint;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (touchDownPoint != null && distance(
                        touchDownPoint,
                        currentPoint
                ) >= touchSlop) {
                    // Once cleared, a later return to the start point cannot turn the drag back
                    // into a tap. For example, with a slop of 8, a move to (106,108) from
                    // (100,100) is 10 away and clears the point.
                    touchDownPoint = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (touchDownPoint != null && distance(
                        touchDownPoint,
                        currentPoint
                ) < touchSlop) {
                    Function1 cancelAction = tapListener;
                    if (cancelAction != null) {
                        cancelAction.invoke(currentPoint);
                    }
                    // Returning true intercepts the gesture: the children get a cancel, so they do
                    // not treat it as their own click.
                    return true;
                }
            }
        }
        return false;
    }
}
