/*
 * Writes two fields of a ForgotPasswordPreOtpActivity directly, one per static method: a
 * ResetPasswordPreScreenViewModel and a ViewModelProvider.Factory. Neither method reads what the
 * other writes, so they can run in either order.
 */
package app.forgotpassword.di;

import androidx.lifecycle.ViewModelProvider;

import app.resetpassword.ResetPasswordPreScreenViewModel;

import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity;

import nl1.a_2;

public final class ForgotPasswordPreOtpActivity_MembersInjector implements a_2<ForgotPasswordPreOtpActivity> {
  public static void injectResetPasswordPreScreenViewModel(ForgotPasswordPreOtpActivity instance, ResetPasswordPreScreenViewModel resetPasswordPreScreenViewModel) {
    instance.resetPasswordPreScreenViewModel = resetPasswordPreScreenViewModel;
  }

  /**
   * The factory argument is stored in the field viewModelFactory.
   */
  public static void injectFactory(ForgotPasswordPreOtpActivity instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
