package alnelix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.di3.InjectorHolder
import com.nairshaadi.android.R

/** Opens the super connect onboarding; [isFromNotification] tells whether its notification led here. */
fun alneLixOnBoardingIntent(context: Context, isFromNotification: Boolean): Intent =
    Intent(context, AlneLixOnBoardingActivity::class.java).putExtra(EXTRA_FROM_NOTIFICATION, isFromNotification)

private const val EXTRA_FROM_NOTIFICATION = "is_from_notification"

/**
 * The super connect onboarding layer over the daily recommendations: how many super connects the member may send,
 * recorded as shown through the super connect use case so that it shows once; a tap closes it.
 */
class AlneLixOnBoardingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_connect_onboarding_animation)
        val useCase = InjectorHolder.injector.getAlneLixUseCase()
        val limit = useCase.getConnectLimit()
        findViewById<TextView>(R.id.alneLixOnBoardingText).apply {
            text = if (limit > 0) resources.getQuantityString(R.plurals.super_connect_onboarding_limit, limit, limit) else getString(R.string.super_connect)
            setOnClickListener { finish() }
        }
        useCase.markOnBoardingShown()
    }
}
