package app.start

import android.content.ComponentName
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File

/**
 * The start command (README "Start"): starts the stand-in server (stubs/server, its data folder
 * -Dserver.data), opens the app from its launcher, or the Activity named by -Dactivity with the
 * extras of -Dextras ("key=value,key=int:3,key=bool:true"); where login shows, signs in as the
 * member of the server's member.json. Then prints the current Activity and its visible texts and
 * writes target/start/<Activity>.png.
 * Run: mvn -B -o test -Dtest=StartApp [-Dactivity=...] [-Dextras=...]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {

    @Test
    fun start() {
        val named = System.getProperty("activity")?.takeIf { it.isNotBlank() }
        val intent = if (named == null) Launch.launcherIntent() else Intent().apply {
            component = ComponentName(RuntimeEnvironment.getApplication(), named)
            System.getProperty("extras")?.split(',')?.filter { '=' in it }?.forEach { putExtra(this, it) }
        }
        val server = StubServer.start(0, File(System.getProperty("server.data", "stubs/server/data")))
        val activity = try {
            // A named screen is the signed-in member's: the launcher's login first, as a user signs in before reaching it.
            if (named != null) signIn(File(System.getProperty("server.data", "stubs/server/data"), "member.json"))
            Launch.signIn(Launch.open(intent), File(System.getProperty("server.data", "stubs/server/data"), "member.json")).also { Launch.settle(it) }
        } finally {
            server.stop()
        }
        println("activity: ${activity.javaClass.name}")
        println("texts:")
        Launch.visibleTexts(activity).forEach { println("  $it") }
        println("png: " + Launch.writePng(activity, File("target/start/${activity.javaClass.simpleName}.png")).path)
    }

    private fun putExtra(intent: Intent, pair: String) {
        val (key, raw) = pair.split('=', limit = 2)
        when {
            raw.startsWith("int:") -> intent.putExtra(key, raw.removePrefix("int:").toInt())
            raw.startsWith("bool:") -> intent.putExtra(key, raw.removePrefix("bool:").toBoolean())
            else -> intent.putExtra(key, raw)
        }
    }
}
