/*
 * Text field with a label underneath that serves as helper or error text, plus an optional eye
 * button that toggles password masking. The error state set by either setError overload drives
 * setBackground. setBackground swaps the field's background and shows either the error message or
 * the default text read from XML in the label. Typed text survives recreation through SavedState;
 * the error and masking state do not. The wrapper itself takes no focus and forwards focus,
 * filters, input type and editor actions to the inner EditText.
 */
package com.talvivo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.R;
import com.talvivo.util.BackgroundViewModelAdapteurUtil;
import com.talvivo.sdk.internal.KeyboardUtil;

public class TextEditWithErrorView extends FrameLayout {

    /**
     * Message shown in the label while in error; it is empty after a clear or after the Boolean
     * overload.
     */
    private String mErrorString = "";
    private Boolean mErrorBool = false;
    private EditText mEditText = null;
    private TextView mTextView = null;
    private ImageView mEyes = null;
    /**
     * Label text read from XML attribute index 1; it is shown again whenever the error is cleared.
     */
    private String mDefaultText = "";
    /**
     * True while the password is shown as plain text; each eye click flips it.
     */
    private boolean showPass = false;
    private TransformationMethod mPasswordTransformationMethod;
    /**
     * Posted by requestFocusEt to open the keyboard for the inner field.
     */
    private Runnable mShowSoftInputRunnable = new Runnable() {
        @Override
        public void run() {
            KeyboardUtil.openKeyboardImplecite(mEditText);
        }
    };

    public interface EyesClickListener{
        void onEyesClick();
    }

    /**
     * No AttributeSet is passed here, so the hint and the default text stay empty.
     */
    public TextEditWithErrorView(Context context) {
        super(context);
        init();
    }

    public TextEditWithErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run first, because getCustomArg writes into the child views that init looks
        // up.
        init();
        getCustomArg(context, attrs);
    }

    public TextEditWithErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        getCustomArg(context, attrs);
    }

    private void getCustomArg(Context context, AttributeSet attrs)
    {
        String hint = "";
        // Index 0 is read as the hint and index 1 as the default label text; either is null when
        // it is not set in XML, and the views then show nothing.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextEditWithErrorView, 0, 0);
        TypedArray b = context.obtainStyledAttributes(attrs,new int[] {
                android.R.attr.inputType
        });

        try
        {
            hint = a.getString(0);
            mDefaultText =a.getString(1);
        }
        finally
        {
            a.recycle();
        }
        mEditText.setHint(hint);
        mTextView.setText(mDefaultText);
    }

    //
    //  ---- InputFilter ----
    //
    public void setFilters(InputFilter[] filters) {
        mEditText.setFilters(filters);
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_edit_with_error, this);

        mEditText = (EditText) findViewById(R.id.EditeText);
        mTextView = (TextView) findViewById(R.id.TextView);
        mEyes = (ImageView) findViewById(R.id.eyes);

        // Fresh ids stop several instances on one screen from sharing child ids. The ids change
        // with each inflation, so the text is restored through SavedState rather than by id.
        if (Build.VERSION.SDK_INT >= 17) {
            mEditText.setId(View.generateViewId());
            mTextView.setId(View.generateViewId());
        }
        // One shared instance is reused for every toggle.
        mPasswordTransformationMethod = PasswordTransformationMethod.getInstance();
        BackgroundViewModelAdapteurUtil.setBackground(mEditText, getResources().getDrawable(R.drawable.bg_text_edit_login));
        mEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click while the text is shown masks it again and greys the eye; a click while
                // it is masked shows plain text and colors the eye primary.
                if (showPass) {
                    mEditText.setTransformationMethod(mPasswordTransformationMethod);
                    BackgroundViewModelAdapteurUtil.setBackground(mEyes, getResources().getColor(R.color.grey_V2));
                } else {
                    mEditText.setTransformationMethod(null);
                    BackgroundViewModelAdapteurUtil.setBackground(mEyes, getResources().getColor(R.color.primary));
                }
                showPass = !showPass;

            }
        });
        // Lets the onSaveInstanceState override below run for this container.
        setSaveEnabled(true);
        // The wrapper takes no focus, which leaves focus to the EditText.
        setFocusable(false);
    }


    public void setEditable(boolean editable) {
        mEditText.setEnabled(editable);
    }

    public void setInputType(int type) {
        mEditText.setInputType(type);
    }

    public void drawEyes() {
        // Shows the eye in its masked state; showPass is set to false so the first click reveals
        // the text.
        mEditText.setTransformationMethod(mPasswordTransformationMethod);
        showPass = false;
        mEyes.setVisibility(VISIBLE);
        BackgroundViewModelAdapteurUtil.setBackground(mEyes, getResources().getColor(R.color.grey_V2));
    }

    public String getValue(){
        return mEditText.getText().toString();
    }

    public void setValue(String value){
        mEditText.setText(value);
    }

    public void setError(String error){
        // error must not be null. An empty string clears the error and brings back the default
        // label; any other text becomes the label in the error color.
        if(error.isEmpty()){
            mErrorBool = false;
            mErrorString = "";
        } else {
            mErrorString = error;
            mErrorBool = true;
        }
        setBackground();
    }

    public void requestFocusEt() {
        mEditText.requestFocus();
        // Focus is taken right away, and the keyboard opens 400 ms later through the field's
        // message queue.
        mEditText.postDelayed(mShowSoftInputRunnable,400);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener){
        mEditText.setOnEditorActionListener(listener);
    }

    /**
     * Applies the current error flag to both the field background and the label's text and color.
     */
    private void setBackground(){
        if(mErrorBool){
            BackgroundViewModelAdapteurUtil.setBackground(mEditText, getResources().getDrawable(R.drawable.bg_text_edit_login_error));
            mTextView.setText(mErrorString);
            mTextView.setTextColor(getResources().getColor(R.color.error));
        } else {
            BackgroundViewModelAdapteurUtil.setBackground(mEditText, getResources().getDrawable(R.drawable.bg_text_edit_login));
            mTextView.setText(mDefaultText);
            mTextView.setTextColor(getResources().getColor(R.color.dark));
        }
    }

    public void setError(Boolean errorBool){
        // Sets only the flag: true shows the error background with an empty label in the error
        // color, and false brings back the default text.
        mErrorBool = errorBool;
        mErrorString = "";
        setBackground();
    }

    public boolean getErrorState() {return mErrorBool;}

    /**
     * Holds only the typed text on top of the parent's state.
     */
    static class SavedState extends BaseSavedState {
        String input;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            // Reads in the same order that writeToParcel writes: the parent state first, then the
            // text.
            super(in);
            input = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(input);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // Only the text is saved; callers must set the error and eye state again.
        ss.input = mEditText.getText().toString();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State this class did not produce goes straight to the parent unchanged.
        if(!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        // The parent state is restored from the wrapped super state before the text is applied.
        super.onRestoreInstanceState(ss.getSuperState());

        mEditText.setText(ss.input);
    }


}
