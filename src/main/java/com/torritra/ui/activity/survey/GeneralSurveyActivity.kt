/*
 * Shows a paged list of general surveys and tints the status bar to the theme's primary colour.
 * onCreate sets up the list, the divider, scroll and swipe-refresh listeners, resets the paging
 * fields and loads the first page. loadSurveys fetches one page of 10 for currentPage on the io
 * scheduler, maps success and failure to SurveyUseCase results and hands them to SurveyConsumer
 * with the view model; the activity watches surveyResponse through ResponseObserver. When a survey
 * screen started with request code 101 returns a completion value, onActivityResult writes it into
 * the item at selectedPosition and redraws that row.
 */
package com.torritra.ui.activity.survey

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.ToolbarListBinding
import app.responses.ResponseObserver
import app.search.SwipeRefreshListener

import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.viewmodels.survey.SurveyViewModel


import scheduling.SchedulerProvider

import consumers.SurveyConsumer

import theme.ThemeColors

import app.mapping.CommonResultMapper
import usecases.ErrorResponseMapper
import usecases.SurveyUseCase

import survey.SurveyListAdapter

import app.ui.BaseActivity
import base.ScrollListener


import graphics.ColorTools
import compat.ColorResolver
import io.reactivex.rxkotlin.addTo

class GeneralSurveyActivity : BaseActivity(GeneralSurveyActivity::class.java.simpleName) {

    /**
     * onActivityResult acts only on results that come back with this request code.
     */
    val surveyRequestCode = 101
    var hasMore: Boolean = false
    var isRefreshing = false
    var firstLoad: Boolean = true
    var pageIndex = 0
    /**
     * onActivityResult reads selectedPosition as an index into the adapter's items, so it must
     * point at the survey that was opened.
     */
    var surveyItems: ArrayList<GeneralSurveyListItem>? = null
    var currentPage: Int = 0
    var layoutManager: LinearLayoutManager? = null
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pageSize: Int = 0
    var adapter: SurveyListAdapter? = null
    var selectedPosition: Int = 0
    val viewModel: SurveyViewModel by viewModels()

    companion object {
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window = this@GeneralSurveyActivity.window
        window.statusBarColor = ThemeColors.getPrimaryColor(this@GeneralSurveyActivity)

        // A status bar colour with luminance below 0.5 counts as dark; for black, luminance 0, the
        // icons stay light.
        val isDarkMode = ColorTools.luminance(window.statusBarColor) < 0.5


        val decor: View = window.decorView
        var ui = decor.systemUiVisibility
        // The light status bar flag exists only from API 23, so older devices keep their current
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkMode) {
                // Clearing the flag gives light icons on a dark bar, and setting it gives dark
                // icons on a light bar.
                ui = ui and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                ui = ui or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        decor.systemUiVisibility = ui


        setContentLayout(R.layout.activity_general_survey)
        // Throws ClassCastException if contentBinding is not a ToolbarListBinding.
        val contentLayout: ToolbarListBinding = contentBinding as ToolbarListBinding
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        contentLayout.shimmerList.layoutManager = layoutManager

        val decoration: RecyclerView.ItemDecoration = DividerItemDecoration(
            this,
            LinearLayoutManager.VERTICAL
        ).apply {
            // Dividers are drawn in the theme's PRIMARY_FONT_COLOR.
            ColorDrawable(ThemeColors.getColor(this@GeneralSurveyActivity,getString(R.string.PRIMARY_FONT_COLOR))).let {
                setDrawable(it)
            }
        }

        contentLayout.shimmerList.addItemDecoration(decoration)



        // The paging fields are reset before the first request, so page 0 is always loaded first.
        pageIndex = 0
        currentPage = 0
        firstLoad = true
        loadSurveys()
        contentLayout.shimmerList.addOnScrollListener(ScrollListener(this))

        contentLayout.refreshLayout.apply {
            setColorSchemeColors(ColorResolver.resolve(this@GeneralSurveyActivity, R.color.appColor))
            setOnRefreshListener(SwipeRefreshListener(this@GeneralSurveyActivity))
        }

        contentLayout.thumbnail.setOnClickListener() {
            onBackPressed()
        }

        viewModel.surveyResponse.observe(this, ResponseObserver(this))
    }

    fun loadSurveys() {
        val request = GeneralSurveyRequest()
        // The page size is fixed at 10 per request; pageSize is not set in this class.
        request.limit = 10
        request.currentPage = currentPage
        request.surveyType = "GENERAL"
        val payload = Payload(request)
        val restRequest = Request(payload)
        // Fetch the page through the view model's use case and keep the subscription in its disposables
        val surveyViewModel = viewModel
        val surveyUseCase = surveyViewModel.generalSurveyUseCase
        val surveys = surveyUseCase.repository.fetchGeneralSurvey(restRequest).toObservable()
        // onErrorReturn turns a failure into a SURVEY_LIST error result instead of ending the
        // stream with an error, and startWith makes Initial.DEFAULT the first value the consumer
        // sees, before the network result.
        val mappedSurveys = surveys.map(CommonResultMapper.SURVEY_LIST)
        mappedSurveys.onErrorReturn(ErrorResponseMapper.SURVEY_LIST)
            .startWith(SurveyUseCase.Result.Initial.DEFAULT)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.get())
            .subscribe(SurveyConsumer(surveyViewModel))
            .addTo(surveyViewModel.disposables)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with a different code, a non-OK result, null data or a null or empty extra
        // change nothing, and neither does a missing adapter.
        if (requestCode == surveyRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val surveyCompletedCallback = data.getStringExtra("surveyCompletedCallback")
                if (surveyCompletedCallback != null && surveyCompletedCallback.isNotEmpty()) {
                    adapter?.let {
                        // Throws if selectedPosition is outside the adapter's items, for example
                        // after the list was refreshed to fewer entries.
                        it.items[selectedPosition].responseType =
                            data.getStringExtra("surveyCompletedCallback")
                        it.notifyItemChanged(selectedPosition)
                    }
                }
            }
        }
    }
}
