/*
 * Hosts the contest screens: a FragmentNavigator swaps fragments inside R.id.content_frame,
 * starting at CONTEST_POST_LIST with the contest and type taken from the launching intent.
 * onCreate also tints the status bar by the same luminance rule as the event screen, loads the
 * logged-in user from SessionPrefs and wires the toolbar buttons. Activity results, permission
 * results, the back key and the submit button are routed by the type of the fragment the navigator
 * currently holds.
 */
package com.torritra.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.binding.ContestNavigationViewHolder
import app.contest.ui.ContestAdminFragment as ContestDetailFragment
import app.contest.ui.PostContestFragment
import app.navigation.FragmentNavigator
import app.ui.ContestBaseActivity
import app.ui.ContestLayoutListener
import app.util.SessionPrefs
import app.listeners.SharedClickListener
import app.listeners.SharedClickListener2
import com.google.gson.Gson
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.contest.ContestListItem
import com.torritra.models.login.LoginResponse
import theme.ThemeColors

class ContestNavigationActivity : ContestBaseActivity("ContestNavigationActivity") {
	var fragmentNavigator: FragmentNavigator? = null
	var currentIndex: Int = DEFAULT_VALUE
	var binding: ContestNavigationViewHolder? = null
	/** The binding under the name the toolbar updates for the contest screens read. */
	val binding3: ContestNavigationViewHolder? get() = binding
	var selectedContest: ContestListItem? = null
	var selectedContestType: String = ""
	var loggedInUser: LoginResponse? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		window.statusBarColor = ThemeColors.getPrimaryColor(this)
		val luminance = ColorUtils.calculateLuminance(window.statusBarColor)
		val isDarkColor = luminance < 0.5

		window.decorView
			.also { view ->
				var uiVisibility = view.systemUiVisibility
				uiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if (isDarkColor) {
						uiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
					} else {
						uiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
					}
				} else {
					uiVisibility
				}
				view.systemUiVisibility = uiVisibility
			}

		intent?.extras?.let {
			// When extras exist, a ContestDataItem entry must be present, because the !! throws
			// NullPointerException if it is missing. No extras at all leaves selectedContest null.
			selectedContest = (intent?.extras?.getSerializable("ContestDataItem") as ContestListItem?)!!

			if (it.containsKey("SelectedContestType")) {
				selectedContestType = "${it.getString("SelectedContestType")}"
			}
		}

		fragmentNavigator = FragmentNavigator(this, R.id.content_frame)
		binding =
			DataBindingUtil.setContentView(this, R.layout.activity_contest_navigation)
		// Runs after setContentView so content_frame exists in the layout. The same contest and
		// type are forwarded to the first fragment in a Bundle.
		fragmentNavigator?.resetTo(AppFragmentState.CONTEST_POST_LIST, Bundle().apply {
			putSerializable("ContestDataItem", selectedContest)
			putString("SelectedContestType", selectedContestType)
		}, false)

		binding?.rootLayout?.viewTreeObserver?.addOnGlobalLayoutListener(ContestLayoutListener(this))

		// Lazily create the shared session preferences
		if (SessionPrefs.instance == null) {
			SessionPrefs.instance = SessionPrefs()
			SessionPrefs.instance?.preferences = getSharedPreferences(
				"TORRITRA_APP_${getString(R.string.app_name)}_${Store.prefsSuffix}",
				Context.MODE_PRIVATE
			)
		}
		val loggedInUserStrJson = SessionPrefs.instance?.getString("LoggedInUserData", "")
		// Gson returns null for the empty default, so loggedInUser is null when no user JSON has
		// been saved.
		loggedInUser = Gson().fromJson(loggedInUserStrJson, LoginResponse::class.java)

		binding?.backButton?.setOnClickListener(SharedClickListener(this))
		binding?.closeButton?.setOnClickListener(SharedClickListener2(this))
		// Does nothing unless the current fragment is a PostContestFragment.
		binding?.submitButton?.setOnClickListener { (fragmentNavigator?.currentFragment() as? PostContestFragment)?.submitEntry() }
	}

	/**
	 * Disabled means half opacity and no clicks; enabled restores full opacity and clicks.
	 */
	fun setSubmitEnabled(enabled: Boolean) {
		if (enabled) {
			binding?.submitButton?.apply {
				alpha = 1f
				isEnabled = true
				isClickable = true
			}
		} else {
			binding?.submitButton?.apply {
				alpha = 0.5f
				isEnabled = false
				isClickable = false
			}
		}
	}

	/**
	 * Only a ContestDetailFragment receives the forwarded result; any other current fragment does
	 * not.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when (val fragment = fragmentNavigator?.currentFragment()) {
			is ContestDetailFragment -> {
				fragment.onActivityResult(requestCode, resultCode, data)
			}
		}
	}


	override fun onBackPressed() {
		fragmentNavigator?.let {
			// With one entry left, the default back action runs; otherwise the top fragment is
			// popped. With no navigator, back does nothing.
			if (it.backStack.size == 1) {
				super.onBackPressed()
			} else {
				it.pop(true)
			}
		}
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)

		// Permission results are forwarded only when a PostContestFragment is current.
		when (val fragment = fragmentNavigator?.currentFragment()) {
			is PostContestFragment -> {
				fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
			}
		}
	}


	companion object {
		val DEFAULT_VALUE = 0
	}
}
