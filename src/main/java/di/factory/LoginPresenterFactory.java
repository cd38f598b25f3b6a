/*
 * Supplies LoginUseCases objects by pulling a LoginRepository, SessionManager, ProductTrackingData
 * and ForgotPasswordStrings from four providers held since construction. create is a static
 * shortcut for the constructor, newInstance builds the use cases from already resolved values, and
 * get resolves every provider and delegates to newInstance.
 */
package di.factory;

import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordStrings;
import com.zalvara.android.feature.login.LoginRepository;
import com.zalvara.android.feature.login.LoginUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.forgotpassword.di.ProductTrackingData;

import session.SessionManager;

public final class LoginPresenterFactory implements Factory<LoginUseCases> {
    private final Provider<LoginRepository> loginProvider;
    /**
     * Receives the constructor's sessionProvider argument; only the field name differs from the
     * parameter name.
     */
    private final Provider<SessionManager> sessionProvider2;
    private final Provider<ProductTrackingData> productTrackingDataProvider;
    private final Provider<ForgotPasswordStrings> forgotPasswordProvider;

    public LoginPresenterFactory(Provider<LoginRepository> loginProvider, Provider<SessionManager> sessionProvider, Provider<ProductTrackingData> productTrackingDataProvider, Provider<ForgotPasswordStrings> forgotPasswordProvider) {
        this.loginProvider = loginProvider;
        this.sessionProvider2 = sessionProvider;
        this.productTrackingDataProvider = productTrackingDataProvider;
        this.forgotPasswordProvider = forgotPasswordProvider;
    }

    public static LoginPresenterFactory create(Provider<LoginRepository> loginProvider, Provider<SessionManager> sessionProvider, Provider<ProductTrackingData> productTrackingDataProvider, Provider<ForgotPasswordStrings> forgotPasswordProvider) {
        return new LoginPresenterFactory(loginProvider, sessionProvider, productTrackingDataProvider, forgotPasswordProvider);
    }

    public static LoginUseCases newInstance(LoginRepository loginRepository, SessionManager sessionManager, ProductTrackingData productTrackingData, ForgotPasswordStrings forgotPasswordStrings) {
        return new LoginUseCases(loginRepository, sessionManager, productTrackingData, forgotPasswordStrings);
    }

    @Override
    public LoginUseCases get() {
        // Each call resolves all four providers in declaration order and builds a new
        // LoginUseCases, so whether the dependencies are shared depends entirely on how the
        // providers are scoped; an exception from any provider stops construction before the later
        // ones are resolved.
        return newInstance(this.loginProvider.get(), this.sessionProvider2.get(), this.productTrackingDataProvider.get(), this.forgotPasswordProvider.get());
    }
}
