/*
 * Holds observable state for a phone entry screen bound through data binding: private flags and
 * strings drive the bindable getters, and each mutator notifies every derived property so the
 * layout reads them again. The click flag sets focus, visibility and button color, the error text
 * sets error visibility and the field background, and the eye toggle switches password masking.
 */
package com.talvivo.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.talvivo.sdk.BR;

public class EnterPhoneV2ViewBinding extends BaseObservable {
    public Drawable TvErrorColor;
    public Drawable TvBaseColor;
    public int BaseColor;
    public int ClickColor;

    @Bindable
    public String BtnTxt;
    @Bindable
    public String errNumber = "";
    /**
     * Backs focus, visibility and curentColor; enableBtn leaves it false and disableBtn leaves it
     * true.
     */
    private boolean isClick = false;
    private TransformationMethod mPasswordTransformationMethod;
    private boolean mShowPassword = false;
    /**
     * Flips masking on each tap and notifies passwordTransformation so the field is redrawn.
     */
    public View.OnClickListener onEyeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mShowPassword = !mShowPassword;
            notifyPropertyChanged(BR.passwordTransformation);
        }
    };

    public EnterPhoneV2ViewBinding(int baseColor, int clickColor, Drawable tvBaseColor, Drawable tvErrorColor, String btnTxt) {
        mShowPassword = false;
        mPasswordTransformationMethod = new PasswordTransformationMethod();
        BaseColor = baseColor;
        ClickColor = clickColor;
        TvErrorColor = tvErrorColor;
        TvBaseColor = tvBaseColor;
        BtnTxt = btnTxt;
    }

    /**
     * Whatever its prior value, isClick ends false, so the button shows BaseColor; the text is
     * changed before the three notifications.
     */
    public void enableBtn(String btntxt) {
        isClick = !isClick;
        isClick = false;
        changeBtnTxt(btntxt);
        notifyPropertyChanged(BR.focus);
        notifyPropertyChanged(BR.visibility);
        notifyPropertyChanged(BR.curentColor);
    }

    /**
     * Pass an empty string, not null, to clear the error, because the getters call isEmpty on this
     * value.
     */
    public void setErrorNumber(String msg) {
        this.errNumber = msg;
        notifyPropertyChanged(BR.errNumber);
        notifyPropertyChanged(BR.errorNumberVisible);
        notifyPropertyChanged(BR.numberTvColor);
    }

    public void changeBtnTxt(String newTxt) {
        this.BtnTxt = newTxt;
        notifyPropertyChanged(BR.BtnTxt);
    }

    public void disableBtn(String btntxt) {
        isClick = !isClick;
        isClick = true;
        changeBtnTxt(btntxt);
        notifyPropertyChanged(BR.focus);
        notifyPropertyChanged(BR.visibility);
        notifyPropertyChanged(BR.curentColor);
    }

    @Bindable
    public Drawable getNumberTvColor() {
        String er = this.errNumber;
        if (er.isEmpty()) {
            return TvBaseColor;
        } else {
            return TvErrorColor;
        }
    }

    @Bindable
    public boolean getFocus() {
        return isClick;
    }

    @Bindable
    public int getCurentColor() {
        if (isClick) {
            return ClickColor;
        } else {
            return BaseColor;
        }
    }

    @Bindable
    public boolean getErrorNumberVisible() {
        return !errNumber.isEmpty();
    }

    @Bindable
    public TransformationMethod getPasswordTransformation() {
        // A null transformation shows the text in plain form; the stored password method masks it.
        return mShowPassword ? null : mPasswordTransformationMethod;
    }

    @Bindable
    public boolean getVisibility() {
        return isClick;
    }
}
