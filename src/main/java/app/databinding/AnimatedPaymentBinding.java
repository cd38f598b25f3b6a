/*
 * Holds the views of an animated payment screen for data binding: a Lottie animation, an image,
 * title and subtitle texts, two ConstraintLayout Groups that switch the visibility of several
 * views together, a FragmentContainerView and a FrameLayout. The class is abstract and its only
 * constructor is protected, so a subclass must find these views and pass them in with the binding
 * component and the root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Group congratulationsGroup;

  @NonNull
  public final FrameLayout thankYouFragmentContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view is stored unchanged in a final
   * field, so a field never changes after construction.
   */
  protected AnimatedPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView imageView, TextView titleText,
      Group contentGroup, TextView subtitleText, FragmentContainerView fragmentContainer,
      Group congratulationsGroup, FrameLayout thankYouFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.contentGroup = contentGroup;
    this.subtitleText = subtitleText;
    this.fragmentContainer = fragmentContainer;
    this.congratulationsGroup = congratulationsGroup;
    this.thankYouFragmentContainer = thankYouFragmentContainer;
  }
}
