/*
 * Extends the ZXing barcode scanner view only to replace its viewfinder overlay with one styled
 * from the app's color and dimension resources. The scanner uses the object returned by
 * createViewFinderView as its overlay, with the laser line switched on.
 */
package com.talvivo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.talvivo.R;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class WPScannerView extends ZXingScannerView {
    public WPScannerView(Context context) {
        super(context);
    }

    public WPScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected IViewFinder createViewFinderView(Context context)
    {
        ViewFinderView viewFinderView = new ViewFinderView(context);

        viewFinderView.setBorderColor(getResources().getColor(R.color.scanner_border));
        viewFinderView.setLaserColor(getResources().getColor(R.color.laser));
        viewFinderView.setLaserEnabled(true);
        // getDimension returns pixels as a float, and the cast truncates it, so 2.75px becomes 2.
        // The same holds for the length and offset below.
        viewFinderView.setBorderStrokeWidth((int)getResources().getDimension(R.dimen.scanner_border_width));
        viewFinderView.setBorderLineLength((int)getResources().getDimension(R.dimen.scanner_border_length));
        viewFinderView.setViewFinderOffset((int)getResources().getDimension(R.dimen.scanner_border_margin));

        return viewFinderView;
    }
}
