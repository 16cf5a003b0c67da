package unnamed

import android.graphics.Bitmap

/** One segment of the lucky wheel: its colour, an optional picture and the text (points) it shows. */
class WheelSegment(val color: Int, val bitmap: Bitmap?, val value: String)
