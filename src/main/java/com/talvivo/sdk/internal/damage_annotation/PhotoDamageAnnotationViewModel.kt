/*
 * Exposes the damage annotations of one photo process, picked by processIndex from the report in
 * ReportProvider, and tracks which annotation is selected. curPhoto maps the report LiveData to
 * that process, annotations rebuilds the damage list each time curPhoto emits, and selectedNote
 * combines that list with selectedNoteIndex. The edit and remove methods act on whatever
 * selectedNote holds, so an annotation has to be selected first. Transformed LiveData values only
 * stay current while something observes them. Instances are built through Factory.
 */
package com.talvivo.sdk.internal.damage_annotation

import android.graphics.RectF

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talvivo.sdk.internal.ReportProvider
import com.talvivo.sdk.internal.livedata.WPReportLiveData
import com.talvivo.sdk.internal.models.IProcess
import com.talvivo.sdk.internal.models.IProcessInfos
import com.talvivo.sdk.internal.models.WPProcess
import com.talvivo.sdk.internal.models.WPProcessInfos

import report.ProcessInfosDamages

class PhotoDamageAnnotationViewModel(
        private val processIndex: Int,
        val dropin: Boolean
) : ViewModel() {
    private val selectedNoteIndex = MutableLiveData<Int?>()
    var annotationMenuVisibility = MutableLiveData<Boolean>().apply { value = false }

    val curPhoto: LiveData<IProcess?> = Transformations.map(WPReportLiveData(ReportProvider.report)) { report ->
        report?.getProcess(processIndex)
    }

    var curPhotoMatrix: WPProcess? = getWPProcess()

    val annotations: LiveData<List<IProcessInfos>> = Transformations.map(curPhoto) {
        val annotations = mutableListOf<IProcessInfos>()
        val count = damageCount()

        for (i in 0 until count) {
            val damage = damageAt(i)
            if (damage != null) annotations.add(damage)
        }
        annotations
    }

    /**
     * switchMap re-subscribes to selectedNoteIndex for each new list, so a change to either one
     * recomputes the result. With 3 annotations, index 3 or -1 gives null.
     */
    val selectedNote: LiveData<IProcessInfos?> = Transformations.switchMap(annotations) { annotationList ->
        Transformations.map(selectedNoteIndex) { index ->
            if (annotationList == null || index == null || index < 0 || index >= annotationList.size)
                null
            else
                annotationList[index]
        }
    }

    /**
     * When there is a WP report, this also caches the process in curPhotoMatrix. When there is
     * none, it returns null and leaves the cache as it was.
     */
    fun getWPProcess() : WPProcess?{
        return ReportProvider.getWPReport()?.let {wpReport ->
                curPhotoMatrix = wpReport.getWPProcess(processIndex)
                curPhotoMatrix

        }
    }

    /**
     * Picks the accessor from the process's own report flag only, unlike damageAt, which also
     * checks this model's dropin flag.
     */
    fun getProcessInfos(wpProcess: WPProcess?, index : Int) : WPProcessInfos?{
        return wpProcess?.run {
            if(report.isDropin) dropinWPDamageGet(index) else dropoffWPDamageGet(index)
        }
    }

    /**
     * Creates a tag-0 damage from the oval's bounds and selects the index it returns.
     */
    fun createProcessInfosDamages(oval: RectF) : WPProcess?{
        return getWPProcess()?.let { wpProcess ->
            selectedNoteIndex.value = wpProcess.createDamageForMatrix(0, oval.left, oval.top, oval.width(), oval.height())
            wpProcess
        }
    }

    /**
     * The index is selected before addInfos so that selectedNote can supply the description and
     * choice it passes.
     */
    fun createAnnotationMatrix(process: WPProcess, result: String, oval: RectF, processInfosDamages: ProcessInfosDamages) {
        process.updateLastChangeTime()
        selectedNoteIndex.value = processInfosDamages.index.toInt()
        process.addInfos(processInfosDamages.index.toInt(),selectedNote.value?.description,selectedNote.value?.choice!!,0,oval.left,oval.top,oval.width(),oval.height())
        curPhotoMatrix = process
    }

    /**
     * Does nothing when curPhoto has no value yet. The same tag goes to both createDamage and
     * addInfos.
     */
    fun createAnnotation(tag: Int, oval: RectF) {
        curPhoto.value?.let { process ->
            selectedNoteIndex.value =
                    process.createDamage(tag, oval.left, oval.top, oval.width(), oval.height())
            process.addInfos(selectedNoteIndex.value!!,selectedNote.value?.description,selectedNote.value?.choice!!,tag, oval.left, oval.top, oval.width(), oval.height())
        }
    }

    private fun damageCount(): Int {
        ReportProvider.report?.let { report ->
            curPhoto.value?.let { photo ->
                return if (dropin.not() && report.isDropin.not() && report.dropoff)
                    photo.dropoffDamageCount()
                else
                    photo.dropinDamageCount()
            }
        }

        // Reached when either the report or the photo is missing.
        return 0
    }

    /**
     * Uses the same branch rule as damageCount, so its indexes match that count.
     */
    private fun damageAt(index: Int): IProcessInfos? {
        ReportProvider.report?.let { report ->
            curPhoto.value?.let { photo ->
                return if (dropin.not() && report.isDropin.not() && report.dropoff)
                    photo.dropoffDamageGet(index)
                else
                    photo.dropinDamageGet(index)
            }
        }

        return null
    }

    fun openAnnotationAt(index: Int) {
        val count = damageCount()
        // Matches on each damage's own index field rather than its list position. It stops without
        // selecting anything at the first missing damage.
        for (i in 0 until count) {
            val annotation = damageAt(i) ?: return
            if (annotation.index == index) {
                openAnnotation(annotation.index)
                break
            }
        }
    }

    fun openAnnotation(index: Int) {
        selectedNoteIndex.value = index
    }

    fun removeAnnotation() {
        selectedNote.value?.let { selectedNote ->
            unselectAnnotation()
            curPhoto.value?.removeDamage(selectedNote)
        }
    }

    fun unselectAnnotation() {
        selectedNoteIndex.value = null
    }

    fun editDamageDescription(note: String?) {
        selectedNote.value?.let { damage -> damage.description = note }
    }

    fun editChoice(choice: Int) {
        selectedNote.value?.let { damage -> damage.choice = choice }
    }

    fun editDamageOval(oval: DamageOval) {
        // oval.index is used here as a position in the annotations list.
        annotations.value?.get(oval.index)?.let {
            annotations.value!![oval.index]?.setRect(oval.oval.left, oval.oval.top, oval.oval.width(), oval.oval.height())
        }
    }

    fun switchAnnotationMenu() {
        // The initial value is false, set when the field is created.
        annotationMenuVisibility.value = annotationMenuVisibility.value!!.not()
    }

    fun isEditable(): Boolean {
        val report = ReportProvider.report ?: return false
        // For example, a model with dropin true on a report whose isDropin is false is read-only.
        return report.isHistory.not() && (dropin.not() || report.isDropin)
    }

    class Factory(private val processIndex: Int, private val dropin: Boolean) : ViewModelProvider.Factory {
        /**
         * Requires the model class to have a public (Int, Boolean) constructor.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(Int::class.java, Boolean::class.java).newInstance(processIndex, dropin)
        }
    }
}
