// Stand-in for com.jama.carouselview (no registry serves it): where the current page sits.
package com.jama.carouselview.enums;

public enum OffsetType {
    START, CENTER
}
