package alnelix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nairshaadi.android.R

/** Opens the super connect onboarding; [isFromNotification] tells whether its notification led here. */
fun alneLixOnBoardingIntent(context: Context, isFromNotification: Boolean): Intent =
    Intent(context, AlneLixOnBoardingActivity::class.java).putExtra(EXTRA_FROM_NOTIFICATION, isFromNotification)

private const val EXTRA_FROM_NOTIFICATION = "is_from_notification"

/** The super connect onboarding layer over the daily recommendations; a tap closes it. */
class AlneLixOnBoardingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_connect_onboarding_animation)
        findViewById<android.view.View>(R.id.alneLixOnBoardingText).setOnClickListener { finish() }
    }
}
