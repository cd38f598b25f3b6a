/*
 * Groups five injection entry points: one for a last-day receiver, one for the onboarding activity
 * and three for stoppage screens. Each method takes the instance to fill and returns nothing.
 */
package app.di5

import com.zalvara.android.feature.main.veltavel.PayToStayLastDayReceiver
import com.zalvara.android.feature.main.veltavel.PayToStayRegStoppageActivity
import com.zalvara.android.feature.main.veltavel.PayToStayRegStoppageFrag
import com.zalvara.android.feature.main.veltavel.PayToStayStoppageFrag
import com.zalvara.android.feature.on_boarding.OnBoardingActivity

/**
 * Extends no other interface, so an implementation needs only these five methods.
 */
interface PayToStayInjector {

    //veltavel last day receiver
    fun injectPayToStayLastDayReceiver(receiver: PayToStayLastDayReceiver)

    //Onboarding
    fun injectOnBoardingActivity(onBoardingActivity: OnBoardingActivity)

    //veltavel stoppage
    fun injectPayToStayStoppageFrag(payToStayStoppageFrag: PayToStayStoppageFrag)

    //veltavel stoppage
    fun injectPayToStayRegStoppageFrag(payToStayRegStoppageFrag: PayToStayRegStoppageFrag)

    //veltavel stoppage
    fun injectPayToStayRegStoppageActivity(payToStayRegStoppageActivity: PayToStayRegStoppageActivity)
}
