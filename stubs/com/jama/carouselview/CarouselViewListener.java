// Stand-in for com.jama.carouselview (no registry serves it): fills the view of one page.
package com.jama.carouselview;

import android.view.View;

public interface CarouselViewListener {
    void onBindView(View view, int position);
}
