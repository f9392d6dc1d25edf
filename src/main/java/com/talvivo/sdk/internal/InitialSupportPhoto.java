/*
 * A SupportPhoto fixed to its initial image: the latest, current and any-state URLs all resolve to
 * getInitialUrl, and the annotations are the dropin ones, so these getters never expose later
 * states.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.ISupport;

import java.util.List;

public class InitialSupportPhoto extends SupportPhoto {
    public InitialSupportPhoto(ISupport process) {
        super(process);
    }

    @Override
    public String getLatestUrl() {
        return getInitialUrl();
    }

    @Override
    public String getCurrentUrl() {
        return getInitialUrl();
    }

    @Override
    public String getUrlInState(int state) {
        return getInitialUrl();
    }

    @Override
    public List<IProcessInfos> getAnnotations() {
        return getDropinAnnotations();
    }
}
