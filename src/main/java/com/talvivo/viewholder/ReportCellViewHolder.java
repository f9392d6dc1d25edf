/*
 * Binds one report to a card in a RecyclerView list and routes the card's clicks, long-presses and
 * menu choices to the shared list view model. The constructors wire the listeners and an initial
 * accent color once per holder. set() is then called for each report shown and stores it in
 * mExpandableReport, which every listener and setExpandedUI() read afterwards. set() fills the
 * text fields and up to two metadata lines, starts an asynchronous thumbnail load, and recolors
 * the card from the report's state. Tapping the metadata area flips the report's expanded flag,
 * tells the view model, and redraws only the metadata lines.
 */
package com.talvivo.viewholder;

import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.databinding.ViewReportItemV3Binding;
import com.talvivo.helper.SessionManager;
import com.talvivo.model.ExpandableReport;
import com.talvivo.util.BackgroundViewModelAdapteurUtil;
import com.talvivo.util.DateUtils;
import com.talvivo.util.ImageBindingUtil;
import com.talvivo.viewmodel.AbstractReportListViewModel;

import java.util.Date;

import report.Struct;

import s3image.ThumbDelegate;

public class ReportCellViewHolder extends RecyclerView.ViewHolder {

    ViewReportItemV3Binding mLayout;
    private BaseActivity mContext;
    private AbstractReportListViewModel mViewModel;

    /**
     * Holds the report most recently passed to set(); the holder is reused, so this changes as the
     * list scrolls.
     */
    private ExpandableReport mExpandableReport;

    /**
     * Fixed per holder: when false, the metadata area never becomes clickable and "see more" stays
     * hidden.
     */
    private final boolean mExpandable;

    public ReportCellViewHolder(BaseActivity context, ViewReportItemV3Binding layout,
                                AbstractReportListViewModel viewModel, int color,
                                boolean expandable, boolean expanded) {

        // The listener fields below are instance initializers, so they already exist when the
        // constructor body wires them to the views.
        super(layout.getRoot());

        mContext = context;
        mLayout = layout;
        mViewModel = viewModel;
        mExpandable = expandable;
        mLayout.tvSeeMore.setVisibility(mExpandable ? View.VISIBLE : View.GONE);

        mLayout.card.setOnClickListener(onClick);
        mLayout.card.setOnLongClickListener(onLongClick);
        mLayout.reportItemDoSettings.setOnClickListener(onOverflowMenuClick);
        // Clickability is set explicitly in both branches so the metadata area's state does not
        // depend on the layout's defaults.
        if (mExpandable) {
            mLayout.metaContainer.setClickable(true);
            mLayout.metaContainer.setOnClickListener(onSeeMoreClick);
        } else {
            mLayout.metaContainer.setOnClickListener(null);
            mLayout.metaContainer.setClickable(false);
        }
        // This color is provisional; set() replaces it with a color derived from the report's
        // state.
        setCardColor(color);
    }

    public ReportCellViewHolder(BaseActivity context, ViewReportItemV3Binding layout,
                                AbstractReportListViewModel viewModel, int color, String ctaLabel,
                                boolean expandable, boolean expanded
    ) {

        super(layout.getRoot());

        mContext = context;
        mLayout = layout;
        mViewModel = viewModel;
        mExpandable = expandable;
        mLayout.tvSeeMore.setVisibility(mExpandable ? View.VISIBLE : View.GONE);

        mLayout.card.setOnClickListener(onClick);
        mLayout.card.setOnLongClickListener(onLongClick);
        mLayout.reportItemDoSettings.setOnClickListener(onOverflowMenuClick);
        if (mExpandable) {
            mLayout.metaContainer.setClickable(true);
            mLayout.metaContainer.setOnClickListener(onSeeMoreClick);
        } else {
            mLayout.metaContainer.setOnClickListener(null);
            mLayout.metaContainer.setClickable(false);
        }
        // The label is applied here, but set() also overwrites it from the report's state on every
        // bind.
        setCardCtaLabel(ctaLabel);
        setCardColor(color);
    }

    /**
     * Applies one accent color to the call-to-action text, the settings button, the icon
     * background and the "see more" link.
     */
    private void setCardColor(int color) {
        mLayout.reportItemDoReport.setTextColor(color);
        mLayout.reportItemDoSettings.setTextColor(color);
        BackgroundViewModelAdapteurUtil.setBackground(mLayout.icReportItemDoReport, color);
        mLayout.tvSeeMore.setTextColor(color);
    }

    private void setCardCtaLabel(String label) {
        mLayout.reportItemDoReport.setText(label);
    }

    /**
     * Builds a fresh popup on each call from the current report, so its entries always match the
     * report bound last. Returns true so a long-press counts as consumed.
     */
    private boolean openMenu(View v) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(mContext, R.style.PopupMenu);
        PopupMenu popupMenu = new PopupMenu(wrapper, v);
        // Chooses the menu by report type: drop-in, then drop-off, otherwise the history menu.
        if (mExpandableReport.report.isDropin()) {
            popupMenu.inflate(R.menu.menu_report_pending);
        } else if (mExpandableReport.report.isDropoff()) {
            popupMenu.inflate(R.menu.menu_report_compare);
        } else {
            popupMenu.inflate(R.menu.menu_report_history);
        }
        final int removeActionId;
        // The colored remove entry is added only for users whose enterprise id is 0. Other users
        // get -1 as the remove id, so their selections fall through to the switch.
        if (SessionManager.getUser().getEnterpriseId() == 0) {
            SpannableString spanString = new SpannableString(mContext.getString(R.string.report_alert_remove));
            spanString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.error)), 0, spanString.length(), 0);
            removeActionId = popupMenu.getMenu().add(spanString).getItemId();
        } else {
            removeActionId = -1;
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The remove item is added at runtime without an id from resources, so it is
                // matched before the switch on resource ids.
                if (item.getItemId() == removeActionId) {
                    onDeleteClick(mExpandableReport.report);
                    return true;
                }
                switch (item.getItemId()) {
                    case R.id.action_show_report:
                        mViewModel.onSeeReport(mExpandableReport.report);
                        return true;
                    case R.id.action_sheare_report:
                        mViewModel.onShareReport(mExpandableReport.report);
                        return true;
                    case R.id.action_send_mision_code:
                        mViewModel.onShareCodeMission(mExpandableReport.report);
                        return true;
                    default:
                        return false;
                }
            }
        });
        popupMenu.show();
        return true;
    }

    /**
     * Confirms before deleting. The view model is called only from the positive button; cancel
     * just closes the dialog.
     */
    public void onDeleteClick(final Struct report) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(mContext.getString(R.string.report_alert_remove_alert_title));
        alertDialog.setPositiveButton(R.string.global_button_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mViewModel.delete(report);
            }
        });
        alertDialog.setNegativeButton(R.string.global_button_cancel, null);
        alertDialog.show();
    }

    /**
     * Expanded layout applies only when the flag is set and there are more than two metadata
     * entries. With exactly two, the second line already shows everything.
     */
    private boolean expanded() {
        return mExpandableReport.expanded && mExpandableReport.report.metaCount() > 2;
    }

    /**
     * Renders "title : value", and an empty value is shown as the not-available string. Example:
     * title "Color" with value "" becomes "Color : " followed by that string.
     */
    private String getFormattedMeta(int index) {
        return String.format("%1$s : %2$s",
                mExpandableReport.report.getMeta(index).getTitleTr(),
                mExpandableReport.report.getMeta(index).getValue().isEmpty() ? mContext.getString(R.string.global_na) :
                        mExpandableReport.report.getMeta(index).getValue());
    }

    /**
     * Called on every bind or rebind, so each view is set in both branches to clear what a
     * previous report left on the recycled card.
     */
    public void set(final ExpandableReport expandableReport) {
        mExpandableReport = expandableReport;

        mLayout.reportItemTvTitle.setText(mExpandableReport.report.getIdentifier().isEmpty() ? mContext.getString(R.string.global_na) :
                mExpandableReport.report.getIdentifier());
        mLayout.reportItemTvModel.setText(mExpandableReport.report.getTitleTr());
        // The timestamp is in seconds; multiplying by 1000L keeps the arithmetic in long and
        // yields the milliseconds Date expects.
        mLayout.reportItemTvDate.setText(DateUtils.toSimpleDateV2(new Date(mExpandableReport.report.getLastUpdateUnix() * 1000L)));

        if (mExpandableReport.report.metaCount() > 0) {
            mLayout.reportItemTvMeta1.setVisibility(View.VISIBLE);
            mLayout.reportItemTvMeta1.setText(getFormattedMeta(0));
        } else {
            mLayout.reportItemTvMeta1.setVisibility(View.GONE);
        }
        if (mExpandableReport.report.metaCount() > 1) {
            mLayout.reportItemTvMeta2.setVisibility(View.VISIBLE);
            mLayout.reportItemTvMeta2.setText(getFormattedMeta(1));
        } else {
            mLayout.reportItemTvMeta2.setVisibility(View.GONE);
        }

        // not always show see more
        if (mExpandable) {
            // The clickable background and the link appear only when there are more than two
            // entries to reveal.
            if (mExpandableReport.report.metaCount() > 2) {
                mLayout.tvSeeMore.setVisibility(View.VISIBLE);
                mLayout.metaContainer.setClickable(true);
                mLayout.metaContainer.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_clickable));
            } else {
                mLayout.tvSeeMore.setVisibility(View.GONE);
                mLayout.metaContainer.setClickable(false);
                mLayout.metaContainer.setBackground(null);
            }
        }

        // Runs after the two metadata lines are filled, because in expanded mode it replaces the
        // second line with the full list.
        setExpandedUI();

        // The placeholder is reset first so a recycled card does not keep the previous report's
        // image while the thumbnail loads.
        mLayout.reportItemIvPreview.setImageResource(R.drawable.ic_placholer_image_report);
        mExpandableReport.report.getPreviewThumb(new ThumbDelegate() {

            @Override
            public void onProcessImageSuccess(String key, final String path) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The callback may arrive after the holder has been rebound to another
                        // report; the identity check drops the stale image, and isActive skips
                        // inactive screens.
                        if (mContext.isActive && mExpandableReport == expandableReport) {
                            ImageBindingUtil.loadReportImage(mLayout.reportItemIvPreview, path);
                        }
                    }
                });

            }

            @Override
            public void onProcessImageError(Exception e) {
                Log.e("ReportItemViewModel", String.valueOf(e.getLocalizedMessage()));
            }
        });

        // An empty code makes the view INVISIBLE rather than GONE, so the layout keeps its space.
        if (!mExpandableReport.report.getProovCode().isEmpty()) {
            mLayout.reportProovcode.setVisibility(View.VISIBLE);
            mLayout.reportProovcode.setText(mExpandableReport.report.getProovCode());

        } else {
            mLayout.reportProovcode.setVisibility(View.INVISIBLE);
        }

        int color;
        String ctaLabel;
        // The states "finished" and any unrecognized state share the primary color and the done
        // label.
        switch (mExpandableReport.report.getState()) {
            case "pending_first":
                color = mContext.getResources().getColor(R.color.pending);
                ctaLabel = mContext.getResources().getString(R.string.report_cell_pending_cta);
                break;
            case "pending_second":
                color = mContext.getResources().getColor(R.color.compare);
                ctaLabel = mContext.getResources().getString(R.string.report_cell_compare_cta);
                break;
            case "finished":
            default:
                color = mContext.getResources().getColor(R.color.primary);
                ctaLabel = mContext.getResources().getString(R.string.report_cell_done_cta);
                break;
        }
        // Recoloring on every bind undoes the color from the previous report on this reused
        // holder.
        setCardColor(color);
        setCardCtaLabel(ctaLabel);
    }

    /**
     * With four entries and expanded set, the second line shows entries 1, 2 and 3 joined by
     * newlines, with no trailing newline. When collapsed, both lines go back to two lines and the
     * second line to entry 1. With exactly two entries and expanded set, neither branch runs and
     * set()'s text stays.
     */
    private void setExpandedUI() {
        if (expanded()) {
            mLayout.reportItemTvMeta1.setMaxLines(100);
            mLayout.reportItemTvMeta2.setMaxLines(100);

            // Starts at index 1 because entry 0 stays on the first line.
            String text = "";
            for (int i = 1; i < mExpandableReport.report.metaCount(); i++) {
                text += getFormattedMeta(i);
                if (i < mExpandableReport.report.metaCount() - 1) {
                    text += "\n";
                }
            }
            mLayout.reportItemTvMeta2.setText(text);
            if (mExpandable) {
                mLayout.tvSeeMore.setText(mContext.getString(R.string.global_see_less));
            }
        } else if (!mExpandableReport.expanded && mExpandableReport.report.metaCount() > 1) {
            // Two lines is the collapsed limit for each line; expanded mode raises it to 100.
            mLayout.reportItemTvMeta1.setMaxLines(2);
            mLayout.reportItemTvMeta2.setMaxLines(2);
            mLayout.reportItemTvMeta2.setText(getFormattedMeta(1));
            if (mExpandable) {
                mLayout.tvSeeMore.setText(mContext.getString(R.string.global_see_more));
            }
        }
    }

    /**
     * The flag is flipped on the shared model object first, so the view model and setExpandedUI()
     * both see the new value.
     */
    private View.OnClickListener onSeeMoreClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mExpandableReport.expanded = !mExpandableReport.expanded;
            mViewModel.expand(mExpandableReport.report, mExpandableReport.expanded);
            setExpandedUI();
        }
    };

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mViewModel.openReport(mExpandableReport.report);
        }
    };

    /**
     * Long-press and the overflow button open the same menu.
     */
    private View.OnLongClickListener onLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return openMenu(v);
        }
    };

    private View.OnClickListener onOverflowMenuClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            openMenu(v);
        }
    };

}
