/*
 * Forwards clicks to a ShortCutClickListener: onHideClick calls onShortCutHideClick and
 * onShowClick calls onShortCutShowClick on the listener given to the constructor.
 */
package com.talvivo.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

public class ShortCutViewHolder extends BaseObservable {

  private String TAG = "ShortCutViewModel";
  private Context mContext;
  /**
   * Both click listeners dereference this without a check, so it must be non-null before either
   * view is clicked.
   */
  private ShortCutClickListener mListener;


  public ShortCutViewHolder(Context context, ShortCutClickListener listener) {
    mContext = context;
    mListener = listener;
  }



  public View.OnClickListener onHideClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      mListener.onShortCutHideClick();
    }
  };


  public View.OnClickListener onShowClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      mListener.onShortCutShowClick();
    }
  };

  public interface ShortCutClickListener{
    void onShortCutHideClick();
    void onShortCutShowClick();
  }

}
