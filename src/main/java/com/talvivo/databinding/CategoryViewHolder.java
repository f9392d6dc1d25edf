/*
 * Adapts a category Struct for data binding. The title is read straight from the struct, while the
 * icon path arrives asynchronously and is published through the bindable url property.
 */
package com.talvivo.databinding;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cachedimage.Delegate;

import category.Struct;
import com.talvivo.sdk.BR;

/**
 * A category cell of the new-report page (view_category_item): its title, its icon and the click
 * handed to the {@link CategoryClickListener}.
 */
public class CategoryViewHolder extends BaseObservable {

  private final Struct mCategory;
  private final CategoryClickListener mListener;
  /**
   * Stays empty until the image callback succeeds. On error it is never set, so getUrl keeps
   * returning the empty string.
   */
  private String mImagePath = "";

  public CategoryViewHolder(Struct category, CategoryClickListener listener) {
    mCategory = category;
    mListener = listener;
    mCategory.getImage(new Delegate() {
      @Override
      public void onCachedImageSuccess(long id, String path) {
        mImagePath = path;
        // Notifying BR.url makes bound views call getUrl again and pick up the new path.
        notifyPropertyChanged(BR.url);
      }

      @Override
      public void onCachedImageError(Exception e) {
      }
    });
  }

  public String getTitle() {
    return mCategory.getTr();
  }

  @Bindable
  public String getUrl() {
    return mImagePath;
  }

  public View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      mListener.onCategoryClick(mCategory);
    }
  };

  public interface CategoryClickListener {
    void onCategoryClick(Struct category);
  }
}
