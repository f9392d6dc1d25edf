package com.talvivo.databinding;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import android.app.Activity;
import com.talvivo.sdk.internal.LoadableListAdapter;
import com.talvivo.sdk.internal.KeyboardUtil;
import com.talvivo.sdk.internal.SearchListener;
import com.talvivo.sdk.BR;

import java.util.List;

/**
 * The {@link BaseObservable} abstract class which represent an observable search list.<br>
 * It's based on the {@link SearchListener}
 * @param <M> The list model class
 * @param <A> The list adapter class
 */
public abstract class SearchListViewHolder<M, A extends LoadableListAdapter<M>> extends BaseObservable {
  /**
   * Base for search lists: it keeps the full list and the search text, and rebuilds the adapter
   * whenever a new list is set.
   */
  protected Context mContext;
  protected SearchListener mListener;
  protected List<M> mFullList;
  protected String mSearchedText;

  protected A mAdapter;

  @Bindable
  public boolean isFed = false;
  @Bindable
  public boolean cursorVisible = false;
  // --- CONSTRUCTOR --

  /**
   * Default constructor.
   * @param context The context associated with
   * @param listener The listener
   */
  public SearchListViewHolder(Context context, SearchListener listener){
    mContext = context;
    mListener = listener;
  }


  /**
   * Called to initialize a new {@link LoadableListAdapter}
   * @return The new inited {@link LoadableListAdapter}
   */
  public abstract @NonNull
  A initAdapter();

  /**
   * Returns the text to display while the list is empty.
   * @return The empty text
   */
  public abstract @NonNull
  String getEmptyText();

  // --- GETTER SETTER ---

  /**
   * Fills the list with data.
   * @param list the list to user
   * @param notify should fire a notify event to binding
   */
  public void setList(List<M> list, boolean notify) {
    // Each call creates a new adapter, so earlier addList data is dropped and the bound adapter
    // reference changes.
    this.mFullList = list;
    this.isFed = true;
    this.mAdapter = initAdapter();
    mAdapter.setList(mFullList, notify);
    mAdapter.notifyDataSetChanged();
    notifyPropertyChanged(BR.isFed);
    notifyPropertyChanged(BR.adapter);
  }

  /**
   * Sets the isFed field to false.
   */
  public void setFedFalse() {
    isFed = false;
    notifyPropertyChanged(BR.isFed);
  }

  /**
   * Adds a list of data.
   * @param list the list to user
   * @param notify should fire a notify event to binding
   */
  public void addList(List<M> list, boolean notify) {
    // Throws NullPointerException if setList has never been called, because the adapter is created
    // there.
    getAdapter().addList(list, notify);
  }

  /**
   * Returns the text used to filter data.
   * @return The text used to filter data
   */
  @Bindable
  public String getSearchedText() {
    return mSearchedText;
  }

  /**
   * Sets the text used to filter the list data.
   * @param searchedText The text to filter the list on
   */
  public void setSearchText(final String searchedText) {
    mSearchedText = searchedText;
    // The listener gets the new text before isFed is reset, so a listener that loads data
    // synchronously is immediately marked not fed.
    mListener.onSearch(mSearchedText);
    isFed = false;
    notifyPropertyChanged(BR.isFed);
    notifyPropertyChanged(BR.searchedText);
  }

  /**
   * Retrieve the number of item in the list
   * @return The item count
   */
  @Bindable
  public int getCount() {
    // Returns 0 until setList has created an adapter.
    if (getAdapter() != null) return getAdapter().getItemCount();
    return 0;
  }

  /**
   * Returns the models {@link LoadableListAdapter}
   * @return the adapter
   */
  @Bindable
  public A getAdapter() {
    return mAdapter;
  }

  /**
   * Allows to animate background that can change color because of focus change.
   * @param eT The concerned {@link EditText}
   * @param first The first variable when the {@link EditText}
   *            called the method
   * @param second The second variable when the {@link EditText}
   *            called the method
   */
  @BindingAdapter({"onFocusChange","cursorVisible"})
  public static void animBackground(@NonNull EditText eT, boolean first, boolean second) {
    // A true cursorVisible runs the focus animation; the reverse runs only when first is true and
    // second is false. The cast fails unless the background is a TransitionDrawable.
    if(second){
      TransitionDrawable background = (TransitionDrawable)eT.getBackground();
      background.startTransition(200);
    }else  if(!second && first){
      TransitionDrawable background = (TransitionDrawable)eT.getBackground();
      background.reverseTransition(200);
    }
  }

  /**
   * Focus change binding that does nothing.
   * @param eT The concerned {@link EditText}
   * @param first The first variable when the {@link EditText}
   *            called the method
   * @param second The second variable when the {@link EditText}
   *            called the method
   */
  @BindingAdapter({"onFocusChange"})
  public static void clearText(@NonNull EditText eT, boolean first, boolean second) {
  }

  /**
   * The TextWather that will call the {@link #setSearchText(String)} method when
   * the text has been changed in the EditText entered by the user.
   */
  public TextWatcher watcher = new TextWatcher() {
    public void afterTextChanged(Editable s) {
      // Skipping unchanged text prevents a loop when binding writes the same value back into the
      // EditText.
      if(!s.toString().equals(mSearchedText))
        setSearchText(s.toString());
    }
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
  };

  /**
   * The EditorActionListener that will close keyboard when the user validates the input.
   */
  public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      if(actionId == EditorInfo.IME_ACTION_DONE){
        // Returning false still lets the default editor action run.
        KeyboardUtil.closeKeyboard((Activity) mContext);
      }
      return false;
    }
  };

  /**
   * The OnClickListener that will be called when the user click the search EditText.
   */
  public View.OnClickListener onEditorClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Only ever set to true here; nothing in this class sets it back to false.
      cursorVisible = true;
      notifyPropertyChanged(BR.cursorVisible);
    }
  };
}
