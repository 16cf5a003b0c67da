package unnamed;

import com.smarteist.autoimageslider.SliderAnimations;

/**
 * Shortened name of com.smarteist.autoimageslider.SliderAnimations; only the constant the app uses.
 */
public final class ox4 {
    public static final SliderAnimations SIMPLETRANSFORMATION = SliderAnimations.SIMPLETRANSFORMATION;

    private ox4() {
    }
}
