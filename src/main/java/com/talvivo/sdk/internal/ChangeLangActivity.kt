/*
 * Lists the supported languages, lets the user pick one, applies it as the app locale and closes
 * with a result. The view model owns the rows and posts states. The observer in onCreate turns
 * each state into per-row markers through reloadList, which changes the shared listData in place
 * and hands it to the adapter. FIRST_LOAD ticks the starting language. A tap posts CHECK, which
 * stores the locale, redraws the list and finishes after a short delay. ERROR shows a dialog that
 * closes the screen.
 */
package com.talvivo.sdk.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvivo.helper.SessionManager
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvActivityChangeLangBinding
import com.talvivo.sdk.databinding.WprvViewChangeLangRowBinding
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class ChangeLangActivity : BaseActivity() {

    lateinit var viewModel: ChangeLangViewModel
    lateinit var layout: WprvActivityChangeLangBinding

    lateinit var mLayoutManager: LinearLayoutManager

    private lateinit var adapter: ChangeLangAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_change_lang)
        viewModel = ViewModelProviders.of(this).get(ChangeLangViewModel::class.java)
        // LiveData delivers values only once the activity is started, so the adapter assigned
        // further down already exists when reloadList first runs.
        viewModel.sendStateLiveData.observe(this, Observer {
            if (it != null) {
                if (it.state == com.talvivo.sdk.internal.State.ERROR) {
                    val dialogBuilder = ErrorDisplayer.getDialogBuilderError(this,
                            getString(R.string.wprv_alert_camera_title),
                            getString(R.string.wprv_global_error_network))
                    dialogBuilder.setCancelable(false)
                    dialogBuilder.setPositiveButton(getString(R.string.wprv_global_button_ok)) { _, _ ->
                        finish()
                    }
                    dialogBuilder.show()
                } else if (it.state == com.talvivo.sdk.internal.State.FIRST_LOAD) {
                    // FIRST_LOAD is turned into CHECK so the starting language shows the tick
                    // rather than a spinner.
                    reloadList(com.talvivo.sdk.internal.State.CHECK, it.lng)
                } else if (it.state == com.talvivo.sdk.internal.State.CHECK) {

                    SessionManager.setAppLanguage(applicationContext, Locale(it.lng))
                    // Leave the screen shortly after the new language has been applied
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            // By this point changeLang has already set the result to RESULT_OK,
                            // because it runs before CHECK is posted.
                            setResult(viewModel.result)
                            finish()
                        }
                    }, 500)
                    // Redrawing right away lets the tick appear during the 500 ms before the
                    // screen closes.
                    reloadList(it.state, it.lng)
                } else {
                    // Any other state, such as LOAD or EMPTY, is put only on the row that matches
                    // lng.
                    reloadList(it.state, it.lng)
                }
            }
        })
        adapter = ChangeLangAdapter()
        mLayoutManager = LinearLayoutManager(this)
        layout.recyclerView.layoutManager = mLayoutManager
        layout.recyclerView.adapter = adapter
        setBackToolbar()
    }

    override fun setBackToolbar() {
        setSupportActionBar(layout.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.wprv_locales_title)
    }

    /**
     * When a language code is given, only the row whose locale language equals it gets `set`, and
     * every other row becomes EMPTY. When the code is null, every row gets `set`. For example,
     * "fr" with CHECK over rows en and fr gives en EMPTY and fr CHECK.
     */
    fun reloadList(set: com.talvivo.sdk.internal.State, results: String?) {
        for (i in 0 until viewModel.listData.size) {
            if (results != null) {
                if (viewModel.listData[i].local.language == results) {
                    viewModel.listData[i].set = set
                } else {
                    viewModel.listData[i].set = com.talvivo.sdk.internal.State.EMPTY
                }
            } else {
                viewModel.listData[i].set = set
            }
        }
        adapter.setList(viewModel.listData)
    }

    class StdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private inner class ChangeLangItemCell(private val mLayout: WprvViewChangeLangRowBinding) : RecyclerView.ViewHolder(mLayout.root) {
        fun set(data: LangData) {
            // CHECK shows the tick and hides the spinner. LOAD shows the spinner and leaves the
            // tick as it was. Only the final branch attaches the click listener that calls
            // changeLang.
            if (data.set == com.talvivo.sdk.internal.State.CHECK) {
                mLayout.imgFound.visibility = View.VISIBLE
                mLayout.avi.visibility = View.INVISIBLE
            } else if (data.set == com.talvivo.sdk.internal.State.LOAD) {
                mLayout.avi.visibility = View.VISIBLE
            } else {
                mLayout.imgFound.visibility = View.INVISIBLE
                mLayout.avi.visibility = View.INVISIBLE
                mLayout.cliqueItem.setOnClickListener {
                    viewModel.changeLang(data)
                }
            }
            // `data.flag` is a drawable resource id.
            mLayout.flag.setImageDrawable(resources.getDrawable(data.flag))
            mLayout.tvLang.text = data.lang
        }


    }

    /**
     * Adapter position 0 is a spacer, so every data row sits one position after its list index.
     */
    private inner class ChangeLangAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var mList: List<LangData>? = null

        fun setList(list: List<LangData>) {
            mList = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View type 0 is an empty spacer row at the top of the list
            return if (viewType == 0) {
                val view = View(parent.context)
                // The spacer row is full width and 32 dp tall.
                view.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, DimenUtil.dpToPix(resources, 32).toInt())
                ChangeLangActivity.StdViewHolder(view)
            } else {
                val listItemCellBinding =
                        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(baseContext),
                                R.layout.wprv_view_change_lang_row,
                                parent,
                                false) as WprvViewChangeLangRowBinding
                ChangeLangItemCell(listItemCellBinding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ChangeLangItemCell) {
                // Subtracting 1 maps the adapter position to the list index, so position 1 binds
                // mList[0].
                holder.set(mList!![position - 1])
            }
        }

        override fun getItemCount(): Int {
            // One row is added for the spacer. Before the first setList the count is 0, so not
            // even the spacer is shown.
            return if (mList == null) 0 else mList!!.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) 0 else 1
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up returns RESULT_CANCELED unless a language was picked.
            setResult(viewModel.result)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
