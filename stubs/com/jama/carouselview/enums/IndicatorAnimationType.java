// Stand-in for com.jama.carouselview (no registry serves it): how the page indicator moves.
package com.jama.carouselview.enums;

public enum IndicatorAnimationType {
    NONE, THIN_WORM
}
