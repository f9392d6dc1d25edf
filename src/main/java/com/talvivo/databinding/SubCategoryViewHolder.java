package com.talvivo.databinding;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import cachedimage.Delegate;

import category.Category;
import category.Struct;
import com.talvivo.sdk.BR;

/**
 * The {@link BaseObservable} class which represent an category item in reportAdd Activity list.<br>
 * It's based on the {@link SubCategoryClickListener}<br>
 * It contains main and sub category and the click listener as well
 */
public class SubCategoryViewHolder extends BaseObservable{

  private Context mContext;
  private LifecycleOwner mLifecycleOwner;
  private Struct mType; // ACtually it's the SubCategory model containing data
  private Struct mCategory; // The current category
  private SubCategoryClickListener mListener;
  private String mImagePath = "";

  /**
   * Default Constructor
   * @param context The {@code Context}
   * @param lifecycleOwner The {@link LifecycleOwner}
   * @param sub The {@link Struct} SubCaegory
   * @param current The {@link Struct} current category
   * @param listener The {@link SubCategoryClickListener}
   */
  public SubCategoryViewHolder(Context context, final LifecycleOwner lifecycleOwner, Struct sub, Struct current, SubCategoryClickListener listener) {
    mContext = context;
    mLifecycleOwner = lifecycleOwner;
    mType = sub;
    mCategory = current;
    mListener = listener;
    // The image path may arrive asynchronously; the UI is updated only once the owner has reached
    // at least CREATED.
    mType.getImage(new Delegate() {
      @Override
      public void onCachedImageSuccess(long id, final String path) {
        Log.i("url", path);
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
          mImagePath = path;
          notifyPropertyChanged(BR.url);
        } else {
          // Before CREATED, the update is deferred to ON_CREATE and the observer removes itself
          // after one use.
          mLifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            void onCreate() {
              mImagePath = path;
              notifyPropertyChanged(BR.url);
              mLifecycleOwner.getLifecycle().removeObserver(this);
            }
          });
        }
      }
      @Override
      public void onCachedImageError(Exception e) {
        // getLocalizedMessage can return null, which Log.e rejects.
        Log.e("TypeViewModel", String.valueOf(e.getLocalizedMessage()));
      }
    });
  }

  /**
   * Returns the current {@link Struct}
   * @return the {@link Struct} SubCategory
   */
  @Bindable
  public Struct getType() {
    return mType;
  }

  /**
   * Returns the title of the {@link Struct} type
   * @return title
   */
  public String getTitle() {
    return mType.getTr();
  }

  /**
   * Returns the category url
   * @return url
   */
  @Bindable
  public String getUrl() {
    return mImagePath;
  }

  /**
   * A click listener to get callbacks when the subcategory
   * is clicked
   */
  public View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Indexes are returned as long and narrowed to int; the category index comes from the global
      // Category list.
      mListener.onSubCategoryClick((int)Category.indexOf(mCategory), (int)mCategory.indexOf(mType));
    }
  };

  /**
   * A Interface for the activity/fragment that display the {@code SubCategories}
   * callbacks when the {@code SubCategories} in the list is pressed
   */
  public interface SubCategoryClickListener{
    void onSubCategoryClick(int categoryIndex, int type);
  }

}
