/*
 * Publishes the chosen template with its fixed flag, and starts loading a template through
 * WPReportDownloader once Rights confirms the user may create; rights errors go to errorEmitter.
 */
package com.talvivo.viewmodel;

import android.util.Pair;

import androidx.lifecycle.ViewModel;

import com.talvivo.sdk.WPReportDownloader;
import com.talvivo.sdk.internal.SingleLiveEvent;

import rights.RightDelegate;
import rights.Rights;

import templates.Template;

public class TemplateListViewModel extends ViewModel {
    public WPReportDownloader mReportLoader = new WPReportDownloader();
    public SingleLiveEvent<Pair<Template, Boolean>> selectTemplate = new SingleLiveEvent<>();

    public SingleLiveEvent<Throwable> errorEmitter = new SingleLiveEvent<>();


    public void selectTemplate(Template t, boolean fixed){
            selectTemplate.postValue(Pair.create(t,fixed));
    }

    public void startLoadReport(final int templateId, final int idItem, final boolean forceReload){
        Rights.getCurrent().haveRightToCreate(new RightDelegate() {
            @Override
            public void onHaveRightToCreate() {
                mReportLoader.loadTemplate(templateId, idItem, forceReload,null);
            }

            // When payment is needed, nothing is loaded and nothing is emitted.
            @Override
            public void onRightPaymentNeeded() {

            }

            @Override
            public void onRightError(Exception e) {
                errorEmitter.setValue(e);
            }
        });
    }
}
