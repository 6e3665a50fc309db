package kotlinx.android.synthetic.main.activity_cornspak

import android.app.Activity
import com.airbnb.lottie.LottieAnimationView
import com.seldevo.travel.daily.R

/** The view of layout activity_cornspak that SplashActivityZs reads by its id. */
val Activity.iv_ani: LottieAnimationView
    get() = findViewById(R.id.iv_ani)
