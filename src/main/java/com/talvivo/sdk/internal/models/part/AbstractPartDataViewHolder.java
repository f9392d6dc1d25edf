/*
 * Base for holders that wrap one row view: subclasses fill it from a part in bindWith, and
 * getContext reads that view's context.
 */
package com.talvivo.sdk.internal.models.part;

import android.content.Context;
import android.view.View;

public abstract class AbstractPartDataViewHolder {
    public View itemView;

    public AbstractPartDataViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bindWith(AbstractPartData data);

    public void callToAction() {

    }

    public Context getContext() {
        return itemView.getContext();
    }
}
