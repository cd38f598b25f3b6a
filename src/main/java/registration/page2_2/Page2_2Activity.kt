/*
 * Shows the career page with two spinners, qualification and annual income, built from the view
 * model's Update states. Each spinner's first row shows the field's current value, and picking any
 * later row sends that option to the view model. Continue and Skip send their events. The error
 * flow fills the page message, and NavigateNext opens the about-me page and finishes this one.
 */
package registration.page2_2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import app.registration.aboutme.AboutMeActivity
import com.nairshaadi.android.R
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel.Reg2x2SelectionFields
import fields.FieldValue
import kotlinx.coroutines.launch
import registrationpage.Page2Effect
import registrationpage.RegistrationPage2Event
import registrationpage.ViewStateUpdate

/** Registration's career page (Page2_2ViewModel); once sent or skipped, the about-me page opens. */
class Page2_2Activity : AppCompatActivity() {

    /**
     * Must hold a factory before onCreate creates the view model from it. It is expected from the
     * inject call just above that creation.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        setContentView(R.layout.activity_registration_page2)
        val viewModel = ViewModelProvider(this, viewModelFactory)[Page2_2ViewModel::class.java]
        val qualification = findViewById<Spinner>(R.id.reg2_qualification)
        val income = findViewById<Spinner>(R.id.reg2_income)
        findViewById<View>(R.id.reg2_continue).setOnClickListener { viewModel.onEvent(RegistrationPage2Event.ContinueEvent) }
        findViewById<View>(R.id.reg2_skip).setOnClickListener { viewModel.onEvent(RegistrationPage2Event.SkipEvent) }

        // A local extension, so each spinner's listener can reach the view model captured here.
        fun Spinner.bind(field: Reg2x2SelectionFields, widget: SelectionWidgetData<FieldValue>, errorId: Int) {
            // The adapter and listener are rebuilt only when none exists yet, or when the row
            // count no longer equals options plus the first row. An update with the same number of
            // options keeps the old adapter, and its listener keeps the options of the update that
            // built it.
            if (adapter == null || adapter.count != widget.options.size + 1) {
                // Row 0 is the widget's current value, the placeholder at first, and the options
                // follow: 5 options give 6 rows.
                adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, listOf(widget.value.displayValue) + widget.options.map { it.displayValue })
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Row 0 is never sent. Row 3, for example, sends options[2].
                        if (position > 0) viewModel.onEvent(RegistrationPage2Event.Selected(field, widget.options[position - 1]))
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
            }
            // The error is refreshed on every update, even when the adapter is kept.
            show(errorId, widget.errorMessage)
        }
        lifecycleScope.launch {
            viewModel.viewState.collect { update ->
                if (update is ViewStateUpdate.Update) {
                    qualification.bind(Reg2x2SelectionFields.Qualification, update.viewData.qualification, R.id.reg2_qualification_error)
                    income.bind(Reg2x2SelectionFields.AnnualIncome, update.viewData.annualIncome, R.id.reg2_income_error)
                }
            }
        }
        // A null error hides the page message.
        lifecycleScope.launch { viewModel.error.collect { show(R.id.reg2_error, it) } }
        lifecycleScope.launch {
            viewModel.effect.collect { effect ->
                if (effect == Page2Effect.NavigateNext) {
                    startActivity(Intent(this@Page2_2Activity, AboutMeActivity::class.java))
                    finish()
                }
            }
        }
    }

    private fun show(id: Int, message: String?) {
        val view = findViewById<TextView>(id)
        view.text = message
        view.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
