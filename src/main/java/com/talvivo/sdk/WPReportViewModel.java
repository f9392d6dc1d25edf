/*
 * Backs a paged report editor: start() turns the current report's parts, plus a trailing process
 * entry, into a list of pages and a map from page position to part index, using the visibility
 * options in WPParameters. navIndex drives the title, and leaving a page marks it as showing
 * invalid fields. InvalidCountPerPage combines that flag with the report to give per-page error
 * counts, and ReportIconsLiveData loads one icon per page. Signing checks that the report is
 * complete, then checks creation rights, and reports the outcome through one-shot events. start()
 * must run before the parameter getters, the page list or getInvalidCountsLiveData() are used.
 */
package com.talvivo.sdk;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.arch.core.util.Function;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import category.Callback;
import category.Category;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvivo.sdk.internal.AbstractReportPage;
import com.talvivo.sdk.internal.BitmapLoader;
import com.talvivo.sdk.internal.PartHelper;
import com.talvivo.sdk.internal.PartReportPage;
import com.talvivo.sdk.internal.PhotoScanReportPage;
import com.talvivo.sdk.internal.ProcessHelper;
import com.talvivo.sdk.internal.ReportProvider;
import com.talvivo.sdk.internal.SingleLiveEvent;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.exceptions.NoValidReportException;
import com.talvivo.sdk.internal.livedata.WPReportLiveData;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.IItemPreview;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.IReport;
import com.talvivo.sdk.internal.models.WPItemPreview;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rights.RightDelegate;
import rights.Rights;

public class WPReportViewModel extends AndroidViewModel {
    private static final String TAG = "WPReportViewModel";

    private boolean mIsInit = false;
    private boolean mDidFindLocation = false;

    /**
     * Carries the name of the first uncompleted field returned by isCompleted() when
     * signAndFinish() refuses to sign.
     */
    public SingleLiveEvent<String> couldNotSignEventEmitter = new SingleLiveEvent<>();
    /**
     * Fires with no payload once the report is complete and the user may create it, either
     * directly or after the rights check in initAndUpload().
     */
    public SingleLiveEvent<Void> signEventEmitter = new SingleLiveEvent<>();
    public SingleLiveEvent<Exception> exceptionEmitter = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> tryToDoLocationRequiredActionWithoutFoundLocation
            = new SingleLiveEvent<>();

    /**
     * Current page position; the constructor seeds it with 0 so getCurrentPageIndex() can unbox it
     * safely.
     */
    private MutableLiveData<Integer> navIndex = new MutableLiveData<>();
    /**
     * Page positions the user has already left; updateInvalidCount() sets them to true so their
     * errors are shown from then on.
     */
    private MutableLiveData<SparseBooleanArray> pagesShowingInvalid;
    /**
     * Starts as an empty placeholder that never emits, and start() replaces it, so
     * getInvalidCountsLiveData() must be called after start() to get counts.
     */
    private LiveData<List<Pair<Boolean, Integer>>> invalidCounts;
    public ReportIconsLiveData partIcons;
    private WPParameters mParameters;

    /**
     * Pages can represent 2 things, a part, or the special process page.
     * The purpose of this list is to get the "real index" of the report part based
     * on the page position. This index reflects the rule about showing a part or the process
     * or not depending on the options.
     */
    private SparseIntArray mPageToPart;
    private List<AbstractReportPage> mPages;
    public IItemPreview mItemPreview;
    public WPReportLiveData reportLiveData;
    public LiveData<String> titleLiveData;
    public LiveData<Boolean> canSign;

    public WPReportViewModel(@NonNull Application application) {
        super(application);
        navIndex.setValue(0);
        pagesShowingInvalid = new MutableLiveData<>();
        pagesShowingInvalid.setValue(new SparseBooleanArray());
        invalidCounts = new MutableLiveData<>();
        partIcons = new ReportIconsLiveData();
        mPages = new ArrayList<>();
        mPageToPart = new SparseIntArray();
        mItemPreview = new WPItemPreview();
        reportLiveData = new WPReportLiveData(ReportProvider.INSTANCE.getReport());
        // The title follows the page position; with no pages, or a null index, it is the empty
        // string.
        titleLiveData = Transformations.map(navIndex, new Function<Integer, String>() {
            @Override
            public String apply(Integer integer) {
                if (integer == null || getPage(integer) == null) {
                    return "";
                }
                return getPage(integer).getTitle(getApplication());
            }
        });
        // Emits null rather than false for a missing or invalid report. It is true only when
        // isCompleted() returns "", which signAndFinish() also treats as "nothing left to fill".
        canSign = Transformations.map(reportLiveData, new Function<IReport, Boolean>() {
            @Override
            public Boolean apply(IReport report) {
                if (report == null || !report.isValid()) {
                    return null;
                }

                return "".equals(report.isCompleted());
            }
        });
    }

    /**
     * Only the first call has any effect, because mIsInit is set before the report check; if the
     * report is invalid then, the pages stay empty and later calls with new parameters are
     * ignored.
     */
    public void start(WPParameters parameters) {
        if(!mIsInit) {
            mIsInit = true;
            mParameters = parameters;
            if (mPages == null) {
                mPages = new ArrayList<>();
            }
            mPages.clear();
            mPageToPart.clear();
            // With no valid report the mapping and page list stay empty, so getPageCount() returns
            // 0.
            if ((getReport() == null || !getReport().isValid())) {
                return;
            }

            // the extra last index stands for the process page
            for (int i = 0; i <= getReport().partsCount(); i++) {
                // Index partsCount() is the process entry, so each part and the process each get
                // their own option lookup.
                WPPartOption option =
                        WPPartOption.getOrDefault(parameters.partOptions.get(i), parameters);
                if (!option.isVisible) {
                    continue;
                }

                // The key is the position the next page will take. Example: with 3 parts, part 1
                // hidden and the process visible, the map is {0:0, 1:2, 2:3}.
                mPageToPart.put(mPages.size(), i);
                if (i == getReport().partsCount()) {
                    // When the report has no processes, the mapping entry above is still kept but
                    // no page is added, so the map can hold one more entry than mPages.
                    if (getReport().processCount() > 0)
                        mPages.add(new PhotoScanReportPage(getReport(), option.isImportSectionVisible));
                } else {
                    mPages.add(new PartReportPage(getReport().getPart(i), option.isImportSectionVisible));
                }
            }

            // Icons are keyed by page position, so this must follow the page list being built.
            partIcons.start(getApplication(), mPages);

            List<Pair<Boolean, Integer>> list = new ArrayList<>();
            for (int i = 0; i < mPages.size(); i++) {
                list.add(Pair.create(false, mPages.get(i).invalidCount()));
            }
            // Shares mPageToPart by reference, so the mapping must not change after this point.
            invalidCounts = new InvalidCountPerPage(reportLiveData, pagesShowingInvalid, mPageToPart);
        }
    }

    public boolean isGeolocMandatory() {
        IReport report = this.getReport();
        if(report != null)
            return report.isGeolocEnabled();
        else
            return false;
    }

    public boolean canSave() {
        return mParameters.canSave;
    }

    public boolean keepCache() {
        return mParameters.keepCache;
    }

    public boolean canUploadBackground() {
        return mParameters.canUploadInBackground;
    }

    public WPParameters getParameters() {
        return mParameters;
    }

    /**
     * SparseIntArray returns 0 for a position that has no mapping, so unknown positions resolve to
     * the first part.
     */
    public int pagePositionToPartIndex(int pagePosition) {
        return mPageToPart.get(pagePosition);
    }

    /**
     * Set once a location is found; nothing in this class clears it.
     */
    public void setLocationFound() {
        mDidFindLocation = true;
    }

    public boolean getLocationFound() {
        return mDidFindLocation;
    }

    public int getMainTint(Context context) {
        return WPTheme.getMainTint(context, reportLiveData.getValue());
    }

    /**
     * Publishes a page-position to icon map. Some icons arrive asynchronously, so observers can
     * see several updates of the same SparseArray instance.
     */
    public static class ReportIconsLiveData extends MediatorLiveData<SparseArray<Drawable>> {
        private SparseArray<Drawable> drawables;

        public ReportIconsLiveData() {
            drawables = new SparseArray<>();
        }

        public void start(final Application app, List<AbstractReportPage> pages) {
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i).isPartPage()) {
                    long categorieId = pages.get(i).getCategorieId();
                    final int default_drawable = pages.get(i).getDefaultDrawable();

                    // A non-zero category id means the icon comes from the category image URL. The
                    // slot is first filled with null so the position exists before the callback
                    // fills it.
                    if (categorieId != 0) {
                        drawables.put(i, null);
                        final int position = i;
                        Category.getImage(categorieId, new Callback() {
                            @Override
                            public void onError(Exception e) {
                                // If the image URL can't be fetched, the page's default drawable
                                // is used instead.
                                Drawable drawable = ContextCompat.getDrawable(app, default_drawable);
                                drawables.put(position, drawable);
                                postValue(drawables);
                            }

                            @Override
                            public void onSuccess(final String url) {
                                if (!TextUtils.isEmpty(url)) {
                                    // Glide requests are started on the main thread, so the load
                                    // is posted to the application's main looper in case the
                                    // callback runs on another thread.
                                    new Handler(app.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Glide
                                                    .with(app)
                                                    .asBitmap()
                                                    .apply(BitmapLoader.getDefaultNoCache().error(default_drawable))
                                                    .load(url)
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(
                                                                Bitmap bitmap,
                                                                Transition<? super Bitmap> transition) {
                                                            // The bitmap is wrapped in a mutated drawable so
                                                            // later tinting does not change other users of the
                                                            // same bitmap.
                                                            drawables.put(position, DrawableCompat.wrap(new BitmapDrawable(app.getResources(), bitmap).mutate()));
                                                            postValue(drawables);
                                                        }
                                                    });
                                        }
                                    });

                                } else {
                                    Drawable drawable = ContextCompat.getDrawable(app, default_drawable);
                                    drawables.put(position, drawable);
                                    postValue(drawables);
                                }
                            }
                        });

                    } else {
                        // With no category id, the default drawable is set right away.
                        Drawable drawable = ContextCompat.getDrawable(app, default_drawable);
                        drawables.put(i, drawable);
                        postValue(drawables);
                    }
                } else {
                    // Process pages always get the camera icon.
                    Drawable drawable = ContextCompat.getDrawable(app, R.drawable.wprv_ic_camera);
                    drawables.put(i, drawable);
                }
            }
            // Publishes every icon that was set synchronously; asynchronous results post their own
            // updates later.
            postValue(drawables);
        }
    }

    /**
     * Emits one (shown-as-invalid, invalid count) pair per mapping entry, recomputed whenever
     * either the report or the shown-flags change.
     */
    public static class InvalidCountPerPage extends MediatorLiveData<List<Pair<Boolean, Integer>>> {

        private IReport mReport;
        private SparseBooleanArray mShowing;
        private SparseIntArray mPageToPart;

        public InvalidCountPerPage(LiveData<IReport> reportLiveData,
                                   LiveData<SparseBooleanArray> showingInvalid,
                                   SparseIntArray pageToPart) {
            mPageToPart = pageToPart;
            addSource(reportLiveData, new Observer<IReport>() {
                @Override
                public void onChanged(IReport report) {
                    // An invalid or null report is ignored, so the last valid report stays in use.
                    if (report != null && report.isValid()) {
                        mReport = report;
                        publish();
                    }
                }
            });
            addSource(showingInvalid, new Observer<SparseBooleanArray>() {
                @Override
                public void onChanged(SparseBooleanArray booleanArray) {
                    if (booleanArray != null) {
                        mShowing = booleanArray;
                        publish();
                    }
                }
            });
        }

        private void publish() {
            // Nothing is published until both sources have delivered a value.
            if (mReport == null || !mReport.isValid() || mShowing == null) {
                return;
            }
            int invalidCount;

            // one entry per page; the last page is the process page
            List<Pair<Boolean, Integer>> result = new ArrayList<>();
            // This iterates the mapping, not the page list, and treats the entry mapped to the
            // extra last index as the process page. That entry exists whenever the process option
            // is visible, even when no process page was added.
            for (int i = 0; i < mPageToPart.size(); i++) {
                if (mPageToPart.get(i) == mReport.partsCount()) {
                    invalidCount = ProcessHelper.getInvalidCount(mReport);
                    // mShowing.get(i) defaults to false for pages the user hasn't left yet.
                    result.add(Pair.create(mShowing.get(i), invalidCount));
                } else {
                    invalidCount = PartHelper.getInvalidCount(mReport.getPart(mPageToPart.get(i)));
                    result.add(Pair.create(mShowing.get(i), invalidCount));
                }
            }
            setValue(result);
        }
    }

    public LiveData<List<Pair<Boolean, Integer>>> getInvalidCountsLiveData() {
        return invalidCounts;
    }

    public int getPageCount() {
        if (mPages != null) {
            return mPages.size();
        } else {
            return 0;
        }
    }

    /**
     * Requires 0 <= position < getPageCount() when pages exist; an out-of-range position makes the
     * list throw IndexOutOfBoundsException.
     */
    public AbstractReportPage getPage(int position) {
        if (mPages != null && !mPages.isEmpty()) {
            return mPages.get(position);
        } else {
            return null;
        }
    }

    public LiveData<Integer> getNavigationIndexLiveData() {
        return navIndex;
    }

    public int getCurrentPageIndex() {
        // Unboxes the current value, which the constructor sets to 0.
        return navIndex.getValue();
    }

    /**
     * The page being left is flagged before the index changes, so its errors show from the moment
     * the user navigates away, even when index equals the current page.
     */
    public void setCurrentPage(int index) {
        updateInvalidCount(navIndex.getValue());
        if (navIndex.getValue() != index) {
            navIndex.setValue(index);
        }
    }

    public void goToNextStep() {
        int index = navIndex.getValue();
        // Stays on the last page; with an empty page list, index 0 is not below -1, so nothing
        // happens.
        if (index < mPages.size() - 1) {
            setCurrentPage(index + 1);
        }
    }

    public void goToPreviousStep() {
        int index = navIndex.getValue();
        if (index > 0) {
            setCurrentPage(index - 1);
        }
    }

    /**
     * Does nothing for a missing or invalid report. Otherwise it either starts creation or emits
     * the first incomplete field so the UI can point to it.
     */
    public void signAndFinish() {
        if (getReport() != null && getReport().isValid()) {
            String uncompletedField = getReport().isCompleted();
            if ("".equals(uncompletedField)) {
                initAndUpload();
            } else {
                couldNotSignEventEmitter.setValue(uncompletedField);
            }
        }
    }

    @StringRes
    public int getErrorMessage(String errorField) {
        int ret;
        // A switch on a null String throws NullPointerException, so errorField must be non-null.
        switch (errorField) {
            case "field.empty":
                ret = R.string.filed_empty;
                break;
            case "bad.value":
                ret = R.string.bad_value;
                break;
            case "bad.length":
                ret = R.string.bad_length;
                break;
            // Any code not listed falls back to the generic empty-field message.
            default:
                ret = R.string.wprv_report_edit_empty_field;
                break;
        }
        return ret;
    }

    public void fillFieldWithItemPreview() {
        // Runs only when the preview has a registration. Each preview value below is written only
        // if it is non-empty, so existing field values are kept otherwise.
        if (!Objects.equals(mItemPreview.getRegistration(), "") && getReport() != null) {
            for (int i = 0; i < getReport().partsCount(); i++) {
                // The loop runs over partsCount() and looks each part up by its own index.
                IPart part = getReport().getPart(i);
                for (int j = 0; j < part.infosCount(); j++) {
                    IInfo info = part.getInfos(j);
                    // The field id chooses which preview value goes into the field; several ids
                    // share the same value, and unlisted ids are left unchanged.
                    switch ((int) info.getFieldId()) {
                        case 98:
                            if (!Objects.equals(mItemPreview.getBrand(), "")) {
                                info.writeValue(mItemPreview.getBrand());
                            }
                            break;
                        case 11462:
                            if (!Objects.equals(mItemPreview.getFullName(), "")) {
                                info.writeValue(mItemPreview.getFullName());
                            }
                            break;
                        case 11616:
                            if (!Objects.equals(mItemPreview.getEnergyCode(), "")) {
                                info.writeValue(mItemPreview.getEnergyCode());
                            }
                            break;
                        case 292:
                        case 423:
                            if (!Objects.equals(mItemPreview.getVin(), "")) {
                                info.writeValue(mItemPreview.getVin());
                            }
                            break;
                        case 11692:
                        case 12154:
                            if (!Objects.equals(mItemPreview.getCategoryCode(), "")) {
                                info.writeValue(mItemPreview.getCategoryCode());
                            }
                            break;
                        case 10350:
                        case 12098:
                            if (!Objects.equals(mItemPreview.getCompanyName(), "")) {
                                info.writeValue(mItemPreview.getCompanyName());
                            }
                            break;
                        case 12084:
                            if (!Objects.equals(mItemPreview.getBrandCode(), "")) {
                                info.writeValue(mItemPreview.getBrandCode());
                            }
                            break;
                        case 12086:
                            if (!Objects.equals(mItemPreview.getFirstRegistrationDate(), "")) {
                                info.writeValue(mItemPreview.getFirstRegistrationDate());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    private void initAndUpload() {
        if (getReport() != null && getReport().isValid()) {
            // An empty code makes creation depend on the current user's rights; a non-empty code
            // skips the rights check.
            if (getReport().getProovCode().isEmpty()) {
                Rights.getCurrent().haveRightToCreate(new RightDelegate() {
                    @Override
                    public void onHaveRightToCreate() {
                        // postValue is used because the rights callbacks may arrive off the main
                        // thread.
                        signEventEmitter.postValue(null);
                    }

                    @Override
                    public void onRightPaymentNeeded() {
                    }

                    @Override
                    public void onRightError(Exception e) {
                        exceptionEmitter.postValue(e);
                    }
                });
            } else {
                signEventEmitter.postValue(null);
            }
        } else {
            exceptionEmitter.postValue(new NoValidReportException());
        }
    }

    private void updateInvalidCount(int page) {
        // History reports never mark pages, so their invalid counts stay hidden.
        if (getReport() == null || !getReport().isValid() || getReport().isHistory()) {
            return;
        }

        SparseBooleanArray errorShowedIndexes = pagesShowingInvalid.getValue();
        // Mutates the shared array in place and then sets it again, which is what makes observers
        // and InvalidCountPerPage re-run.
        errorShowedIndexes.put(page, true);
        pagesShowingInvalid.setValue(errorShowedIndexes);
    }

    /**
     * Returns the current report value, which may be null; callers check isValid() before using
     * it.
     */
    public IReport getReport() {
        return reportLiveData.getValue();
    }

    /**
     * Like the other parameter getters, this needs start() to have set mParameters first.
     */
    public boolean getmustForceBackgroundUpload() {
        return mParameters.mustForceBackgroundUpload;
    }

    public boolean mustHaveSignature() {
        // Needs a non-null report; unlike isGeolocMandatory() it does not check for null.
        return getReport().hasSigner();
    }
}
