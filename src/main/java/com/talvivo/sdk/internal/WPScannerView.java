/*
 * Extends the ZXing-based scanner view so its view finder uses the SDK's colors and dimensions.
 * The base scanner view gets its finder through createViewFinderView, and this override builds
 * that finder and styles it.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.talvivo.sdk.R;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scanner view with a themed view finder
 */
public class WPScannerView extends ZXingScannerView {

    public WPScannerView(Context context) {
        super(context);
    }

    public WPScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        ViewFinderView view = new ViewFinderView(context);
        view.setBorderColor(getResources().getColor(R.color.wprv_primary));
        view.setLaserColor(getResources().getColor(R.color.wprv_laser_ray));
        view.setLaserEnabled(true);
        // Dimensions come back as float pixels and are cut down to int, so a border width of 4.5px
        // becomes 4.
        view.setBorderStrokeWidth((int) getResources().getDimension(R.dimen.wprv_scanner_border_width));
        view.setBorderLineLength((int) getResources().getDimension(R.dimen.wprv_scanner_border_length));
        view.setViewFinderOffset((int) getResources().getDimension(R.dimen.wprv_scanner_border_margin));
        return view;
    }
}
