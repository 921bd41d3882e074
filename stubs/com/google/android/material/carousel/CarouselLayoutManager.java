// Stand-in for material's CarouselLayoutManager (material 1.4.0, under the androidx.core 1.6.0
// ceiling, has no carousel), under the shrunk name of its posted refresh: no carousel shows here.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void a1() {
    }
}
