// Stand-in for com.smarteist.autoimageslider.SliderAnimations (smarteist/Android-Image-Slider, not
// served by Maven Central): the page transitions a SliderView can use; SIMPLETRANSFORMATION is the
// plain sideways slide.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    /**
     * The library's enum offers many more transitions.
     */
    SIMPLETRANSFORMATION
}
