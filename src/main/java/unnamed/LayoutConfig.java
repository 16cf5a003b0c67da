/*
 * Holds a mutable set of layout, padding, margin, animation and state values behind plain getters
 * and setters, with no checks on any value. Fields are public and start at Java defaults, except
 * spanCount at 3 and position at -1. Mode, orientation and scroll state begin null. Their getters
 * replace null with NONE, HORIZONTAL and Off and store it, so code that reads the public field
 * directly can still see null before a getter has run.
 */
package unnamed;

public class LayoutConfig {

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Null is accepted here; the next getOrientation call stores HORIZONTAL again.
     */
    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    /**
     * A null set here is turned into Off by the next getScrollState call.
     */
    public void setScrollState(ScrollState scrollState) {
        this.scrollState = scrollState;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Nothing keeps maxWidth at or above minWidth.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * Returned exactly as stored; this class applies no unit to it.
     */
    public long getDuration() {
        return duration;
    }

    /**
     * The first call on an unset mode writes NONE into the field, so this getter changes state.
     */
    public Mode getMode() {
        if (this.mode == null)
            this.mode = Mode.NONE;
        return mode;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getOffset() {
        return offset;
    }

    public Orientation getOrientation() {
        if (orientation == null)
            orientation = Orientation.HORIZONTAL;
        return orientation;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public ScrollState getScrollState() {
        if (this.scrollState == null)
            this.scrollState = ScrollState.Off;
        return scrollState;
    }

    public float getWeight() {
        return weight;
    }

    public int getElevation() {
        return elevation;
    }

    public int getRadius() {
        return radius;
    }

    public int getScale() {
        return scale;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getGravity() {
        return gravity;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The same null rule applies as for orientation: null reads back as NONE.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /**
     * Zero or negative counts are stored as given.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int spanCount = 3;

    public int paddingLeft;

    public int paddingTop;

    public int paddingRight;

    public int paddingBottom;

    public int marginLeft;

    public int marginTop;

    public int marginRight;

    public long duration;

    public ScrollState scrollState;

    public int offset;

    public int minWidth;

    public int maxWidth;

    public Orientation orientation;

    public float weight;

    public boolean selected;

    public boolean enabled;

    public int elevation;

    public int scale;

    /**
     * Starts at -1, unlike every other int field here, which starts at 0.
     */
    public int position = -1;

    public Mode mode;

    public boolean focusable;

    public int radius;

    public int gravity;
}
