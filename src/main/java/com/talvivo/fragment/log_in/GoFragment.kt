/*
 * Shows the companion-app screen, whose back arrow hands control to the host activity's back
 * handling and whose launch button opens the store listing of the companion package. The button
 * first fires an ACTION_VIEW intent with a market: URI, which any installed store app can take. If
 * no activity resolves it, the caught ActivityNotFoundException switches to showing the web
 * listing inside WebViewActivity.
 */
package com.talvivo.fragment.log_in

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.talvivo.R
import com.talvivo.activity.profile.WebViewActivity
import com.talvivo.databinding.FragmentGoBindingImpl

/**
 * Screen that sends the user to the Play Store listing of the companion package
 * com.proovgroup.talvivo_go.
 */
class GoFragment : Fragment() {

    lateinit var layout: FragmentGoBindingImpl

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_go,
            container,
            false
        )
        // Inside run the binding is the receiver, so fragmentLaunchConnectionButton resolves to
        // the binding's own view.
        layout.run {

            // set up the toolbar
            layout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_primary)
            layout.toolbar.setNavigationOnClickListener {
                activity!!.onBackPressed()
            }

            fragmentLaunchConnectionButton.setOnClickListener{
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "com.proovgroup.talvivo_go")
                        )
                    )

                } catch (anfe: ActivityNotFoundException) {
                    // This fallback runs only when no activity can take the market: URI, and it
                    // passes the page title and address as the "Title" and "URL" extras.
                    val openURL = Intent(context, WebViewActivity::class.java)
                    openURL.putExtra("Title", "Companion App")
                    openURL.putExtra(
                        "URL",
                        "https://play.google.com/store/apps/details?id=com.proovgroup.talvivo_go&hl=fr"
                    )
                    context?.startActivity(openURL)
                }

            }

        }
        return layout.root
    }

}
