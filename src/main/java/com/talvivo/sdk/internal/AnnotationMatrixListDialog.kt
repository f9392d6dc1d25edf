/*
 * Shows a searchable, multi-level picker over a ProcessInfosDamages. Each level's options are
 * parsed from its answers string. Tapping a row records that answer and loads the next question,
 * and the back button undoes the last answer. The inner adapter and view holder read and rewrite
 * the dialog's shared mList, mFilteredList and mIndexPage, so every change of options is made by
 * replacing mFilteredList and calling notifyDataSetChanged. When the question turns empty,
 * onResult receives the selected answers and the dialog closes.
 */
package com.talvivo.sdk.internal

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvDialogInfoListPickerMatrixBinding
import com.talvivo.sdk.databinding.WprvRowAnnotationDamageBinding
import report.ProcessInfosDamages
import java.text.Normalizer

/**
 * A way to display a picker dialog with a list of values
 */
class AnnotationMatrixListDialog(
    val mProcessInfosDamages: ProcessInfosDamages = ProcessInfosDamages(),
    private val mValue: String? = null,
    var onResult: (String) -> Unit = {}
) : DialogFragment() {

    private var mAdapter: ListAdapter? = null
    private var mValues: MutableList<String>? = null
    private lateinit var mLayout: WprvDialogInfoListPickerMatrixBinding
    // Depth of answered questions: each row tap adds one, each back subtracts one, and the back
    // button is visible only when the depth is above zero.
    private var mIndexPage: Int = 0
    private var mButtonBackChoice: ImageView? = null
    // All options of the current level, which is the list the search filter reads; mFilteredList
    // holds the subset actually shown as rows.
    private var mList: Array<String> = arrayOf()
    private var mFilteredList: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (a rotation), the picker has lost its damage and callback: it
        // closes.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // answers is read as a bracketed, quoted, comma-separated list: for ["A","B"] the two
        // replaces leave A","B and the split on "," gives A and B.
        val listOfValues = mProcessInfosDamages.answers.replace("[\"", "").replace("\"]", "")
        mList = listOfValues.split(Regex("\",\"")).toTypedArray()

        mFilteredList = mutableListOf<String>()
        mFilteredList.addAll(mList.toList())

        val builder = AlertDialog.Builder(activity, R.style.WprvAlertDialog)
        val inflater = requireActivity().layoutInflater

        mLayout = DataBindingUtil.inflate(inflater, R.layout.wprv_dialog_info_list_picker_matrix, null, false)
        mLayout.tvTitle.text = mProcessInfosDamages.question

        mButtonBackChoice = mLayout.butBackChoice
        mButtonBackChoice!!.visibility = if (mIndexPage == 0) View.GONE else View.VISIBLE
        mButtonBackChoice!!.setOnClickListener {
            back()
        }

        mValues = null
        mValues = mutableListOf<String>()

        if (mValues!!.contains(mFilteredList[0])) {
            mValues = null
            mValues = mutableListOf<String>()

            mValues!!.addAll(mFilteredList)
        }

        mAdapter = ListAdapter(mValues as ArrayList<String>)
        mAdapter!!.bufferedValue = mValue
        mLayout.recyclerView.layoutManager = LinearLayoutManager(activity)
        mLayout.recyclerView.adapter = mAdapter
        builder.setView(mLayout.root)

        // Closing by hand goes through cancel(), which hands onResult an empty string instead of
        // any partial selection.
        mLayout.butClose.setOnClickListener { cancel() }
        mLayout.etSearch.setSingleLine()
        mLayout.etSearch.imeOptions = EditorInfo.IME_ACTION_DONE
        mLayout.etSearch.addTextChangedListener(textWatcher)

        mLayout.etSearch.setHint(R.string.wprv_global_search)

        // Losing focus is what closes the keyboard, so the editor action below only has to clear
        // focus.
        mLayout.etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                closeKeyboard()
            }
        }

        // Enter or the Done action is consumed and drops focus; any other action returns false and
        // gets default handling.
        mLayout.etSearch.setOnEditorActionListener { _, actionId, event ->
            return@setOnEditorActionListener if ((event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                mLayout.etSearch.clearFocus()
                true
            } else {
                false
            }
        }

        return builder.create()
    }

    fun back() {
        // Clearing the text fires the watcher against the old mList, and the lines below then
        // overwrite that result with the restored level.
        this.unfocusSearchField()

        try {
            // removeLastAnswer runs before the depth changes, so if it throws, mIndexPage and the
            // lists keep their values and only a log line is written.
            mProcessInfosDamages.removeLastAnswer()
            mIndexPage--
            mButtonBackChoice!!.visibility = if (mIndexPage == 0) View.GONE else View.VISIBLE

            mValues!!.clear()
            val listOfValues = mProcessInfosDamages.answers.replace("[\"", "").replace("\"]", "")
            // Both lists are rebuilt from the restored level; the adapter counts mFilteredList, so
            // the notify below shows the new rows.
            mFilteredList = listOfValues.split(Regex("\",\"")).toMutableList()
            mList = listOfValues.split(Regex("\",\"")).toTypedArray()

            mLayout.tvTitle.text = mProcessInfosDamages.question

            mAdapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            Log.i("Error", "Remove Last Answer")
        }
    }

    // An empty string is the result reported when the picker is closed without finishing.
    fun cancel() {
        onResult("")
        dialog!!.cancel()
    }

    /**
     * A view holder
     */
    inner class InfoValueViewHolder(
        private val mLayoutRow: WprvRowAnnotationDamageBinding,
        selected: List<String>,
        mListValues: List<String>
    ) : RecyclerView.ViewHolder(mLayoutRow.getRoot()) {

        private var selectedValues: List<String> = ArrayList()
        private var mWhich: Int = 0

        init {
            selectedValues = selected
            // Tapping a row records its text as the answer and then reloads the options and
            // question of the next level; if setAnswer throws, nothing after it runs.
            mLayoutRow.tvDamage.setOnClickListener { view ->
                val value: String = (view as AppCompatTextView).text as String

                try {
                    mProcessInfosDamages.setAnswer(value)
                    mIndexPage++
                    mButtonBackChoice!!.visibility = if (mIndexPage == 0) View.GONE else View.VISIBLE

                    val listOfValues = mProcessInfosDamages.answers.replace("[\"", "").replace("\"]", "")
                    mFilteredList = listOfValues.split(Regex("\",\"")).toMutableList()
                    mList = listOfValues.split(Regex("\",\"")).toTypedArray()
                    mLayout.tvTitle.text = mProcessInfosDamages.question

                    mValues!!.clear()
                    mAdapter!!.notifyDataSetChanged()
                    // An empty next question ends the walk: the collected answers go to onResult
                    // and the dialog closes.
                    if (mProcessInfosDamages.question.isEmpty()) {
                        onResult(mProcessInfosDamages.getSelectedAnswers())
                        dialog!!.cancel()
                    }
                    // Runs after the new mList is set, so the cleared query lists every option of
                    // the new level.
                    unfocusSearchField()
                } catch (e: Exception) {
                    Log.i("Error", "SetAnswer Fail")
                }
            }
        }

        fun setTextView(which: Int) {
            mWhich = which
            // Reads the dialog's current mFilteredList by position, not the list passed to the
            // adapter.
            mLayoutRow.tvDamage.text = mFilteredList[mWhich]
        }
    }

    fun unfocusSearchField() {
        mLayout.etSearch.text.clear()
        mLayout.etSearch.clearFocus()
    }

    fun closeKeyboard() {
        val view = mLayout.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        val inputMethodManager = view as InputMethodManager
        // toggleSoftInput flips the keyboard's state rather than forcing it hidden.
        inputMethodManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, 2)
    }

    /**
     * An adapter for the RecyclerView
     */
    inner class ListAdapter constructor(mValue: MutableList<String>) : RecyclerView.Adapter<InfoValueViewHolder>() {

        private val allselectedValues: List<String> = ArrayList()
        private var mValues: MutableList<String> = mValue
        var bufferedValue: String? = ""

        override fun getItemCount(): Int {
            // The count comes from the dialog's mFilteredList, so replacing that list and
            // notifying is how every change of level or search reaches the RecyclerView.
            return mFilteredList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): InfoValueViewHolder {
            val v: WprvRowAnnotationDamageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_row_annotation_damage, parent, false)
            return InfoValueViewHolder(v, allselectedValues, mValues)
        }

        override fun onBindViewHolder(
            holder: InfoValueViewHolder,
            position: Int
        ) {
            holder.setTextView(position)
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        // Matching ignores case and accents: each side is lowercased, split by NFD into base
        // letters plus combining marks, and stripped of non-ASCII characters, so a query of ete
        // matches Été. An empty query matches every item and restores the whole level.
        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            mFilteredList = mutableListOf<String>()
            for (item in mList) {
                if (
                    Normalizer
                        .normalize(item.lowercase(), Normalizer.Form.NFD)
                        .replace(Regex("[^\\p{ASCII}]"), "")
                        .contains(
                            Normalizer
                                .normalize(s.toString().lowercase(), Normalizer.Form.NFD)
                                .replace(Regex("[^\\p{ASCII}]"), "")
                        )
                ) {
                    mFilteredList.add(item)
                }
            }

            // When nothing matches, a single placeholder row is shown so the list is never empty.
            if (mFilteredList.size == 0) mFilteredList.add("Aucun résultat")

            mAdapter!!.notifyDataSetChanged()
        }
    }
}
