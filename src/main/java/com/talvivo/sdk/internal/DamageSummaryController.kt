/*
 * Builds the damage list of a report inside one summary view that is inflated once and reused.
 * getView collects a pair of (damage entry, owning process) for each damage of each process,
 * choosing drop-in or drop-off damages from the report's flags. It then fills one cell per pair,
 * reusing cell bindings cached by position. Each cell's overflow icon opens a dialog: history
 * reports get a view action, and other reports get remove and edit actions.
 */
package com.talvivo.sdk.internal

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvDamageCellBinding
import com.talvivo.sdk.databinding.WprvViewDamageSummaryBinding
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity
import com.talvivo.sdk.internal.models.IProcess
import com.talvivo.sdk.internal.models.IProcessInfos
import com.talvivo.sdk.internal.models.IReport

internal class DamageSummaryController(val fragment: ProcessFragment) {
  /**
   * Pairs one damage entry with its process, so a cell can show the process title and the dialog
   * can act on that process.
   */
  data class DamageViewModel(
      val info: IProcessInfos,
      val process: IProcess
  )

  val TAG = "DamageSummaryController"
  val binding: WprvViewDamageSummaryBinding
  /**
   * Cell bindings kept across getView calls and indexed by list position; the list only grows, so
   * a later, shorter list leaves extra bindings cached but not shown.
   */
  private val cells = ArrayList<WprvDamageCellBinding>()

  init {
    binding = DataBindingUtil.inflate(fragment.layoutInflater, R.layout.wprv_view_damage_summary, null, false)
  }

  fun getView(report: IReport): View {
    // The root is created once in init and a view can have only one parent, so it is detached here
    // before being returned again; otherwise the caller's addView would throw
    // IllegalStateException.
    if (binding.root.parent != null) {
      (binding.root.parent as ViewGroup).removeView(binding.root)
    }

    // Removes the cells of a previous call from the layout; their bindings stay in cells and are
    // added back below.
    binding.cellContainer.removeAllViews()

    val list = ArrayList<DamageViewModel>()

    if (report.processCount() != 0) {
      for (i in 0 until report.processCount()) {
        // Drop-in reports and history reports take drop-in damages; every other report falls to
        // the last branch and takes drop-off damages.
        if (report.isDropin()) {
          for (j in 0 until report.getProcess(i).dropinDamageCount()) {
            list.add(
                DamageViewModel(
                    report.getProcess(i).dropinDamageGet(j),
                    report.getProcess(i)
                )
            )
          }
        } else if (!report.isDropin() && report.isHistory()) {
          for (j in 0 until report.getProcess(i).dropinDamageCount()) {
            list.add(
                DamageViewModel(
                    report.getProcess(i).dropinDamageGet(j),
                    report.getProcess(i)
                )
            )
          }
        } else if (!report.isDropoff() && report.isHistory()) {
          for (j in 0 until report.getProcess(i).dropinDamageCount()) {
            list.add(
                DamageViewModel(
                    report.getProcess(i).dropoffDamageGet(j),
                    report.getProcess(i)
                )
            )
          }
        } else {
          // Example: a process with two drop-off damages adds two entries, both pointing to that
          // same process.
          for (j in 0 until report.getProcess(i).dropoffDamageCount()) {
            val dropoffDamage = report.getProcess(i).dropoffDamageGet(j)
            list.add(
                DamageViewModel(
                    dropoffDamage,
                    report.getProcess(i)
                )
            )
          }
        }
      }
    }
    // A report with no processes or no damages shows only the empty text.
    if (list.isEmpty()) {
      binding.tvEmpty.visibility = View.VISIBLE
    } else {
      binding.tvEmpty.visibility = View.GONE
      val size = list.size
      for (index in 0 until size) {
        // Indexes run from 0 upward, so a missing binding is always requested at index ==
        // cells.size.
        val cell = initCell(index)
        // The description is the owning process title, so cells from the same process show the
        // same description.
        cell.tvType.text = IProcessInfos.getAnnotationTypeText(fragment.context, list[index].info.choice)
        cell.tvDescription.text = list[index].process.titleTr()
        // Only the first picture is shown, center-cropped and then rounded with 5 dp corners.
        if (list[index].info.pictureCount > 0) {
          val requestOptions = RequestOptions().transform(
              CenterCrop(),
              RoundedCorners(DimenUtil.dpToPix(fragment.resources, 5).toInt())
          )
          Glide.with(fragment)
              .load(list[index].info.getPicturePathAt(0))
              .apply(requestOptions)
              .into(cell.photo)
        } else {
          // Because bindings are reused, this placeholder also replaces a photo left in the cell
          // by an earlier call.
          cell.photo.setImageResource(R.drawable.wprv_ic_damage_no_photo)
        }
        cell.icOverflow.setColorFilter(
            WPTheme.getMainTint(fragment.context, report),
            PorterDuff.Mode.MULTIPLY
        )
        // The lambda captures this call's list and index, so the dialog acts on the damage shown
        // when the view was built.
        cell.icOverflow.setOnClickListener { showOptionsDialog(report, list[index]) }

        binding.cellContainer.addView(cell.root)
      }
    }
    return binding.root
  }

  private fun initCell(index: Int): WprvDamageCellBinding {
    if (index >= cells.size) {
      val newCell = DataBindingUtil.inflate<WprvDamageCellBinding>(
          fragment.layoutInflater,
          R.layout.wprv_damage_cell,
          null,
          false
      )
      // Since index equals cells.size here, this inserts at the end and keeps positions aligned
      // with the list.
      cells.add(index, newCell)
      return newCell
    } else {
      return cells[index]
    }
  }

  /**
   * Needs the fragment to be attached, because context!! throws otherwise. Both branches open the
   * annotation activity with the process position and the damage's index, and only the non-history
   * branch can remove.
   */
  private fun showOptionsDialog(report: IReport, damage: DamageViewModel) {
    val it = fragment.context!!
    val builder = AlertDialog.Builder(it)
    if (report.isHistory()) {
      builder.setItems(arrayOf(fragment.getString(R.string.wprv_damage_summary_see_damage)))
      { _, which ->
        if (which == 0) {
          fragment.startActivity(
              PhotoDamageAnnotationActivity.Factory.getIntent(
                  it,
                  damage.process.position,
                  1,
                  -1,
                  null,
                  damage.info.index
              )
          )
        }
      }
    } else {
      builder.setItems(
          arrayOf(
              fragment.getString(R.string.wprv_damage_summary_remove_damage),
              fragment.getString(R.string.wprv_damage_summary_edit_damage)
          )
      ) { dialog, which ->
        if (which == 0) {
          // The displayed list is not rebuilt here, so the removed damage keeps its cell until
          // getView runs again.
          damage.process.removeDamage(damage.info)
        } else if (which == 1) {
          fragment.startActivity(
              PhotoDamageAnnotationActivity.Factory.getIntent(
                  it,
                  damage.process.position,
                  1,
                  -1,
                  null,
                  damage.info.index
              )
          )
        }
      }
    }
    builder.show()
  }
}
