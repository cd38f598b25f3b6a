package cooldown

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.nairshaadi.android.R

/** The connect cooldown screen: the member has to wait before connecting again. */
class ConnectCooldownActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.connect_cooldown) })
    }
}

fun connectCooldownIntent(context: Context): Intent = Intent(context, ConnectCooldownActivity::class.java)
