/*
 * Dagger module that exposes concrete login types as interfaces: each provider takes the instance
 * Dagger builds and returns it unchanged as the interface type.
 */
package app.login.di

import com.zalvara.android.feature.login.LoginRepository
import com.zalvara.android.feature.login.LoginUseCases
import dagger.Module
import dagger.Provides
import di.factory.LoginRepositoryImpl
import di.factory.LoginUseCasesContract

@Module
class LoginModule {
    @Provides
    fun provideLoginRepository(repo: LoginRepositoryImpl): LoginRepository = repo

    /**
     * LoginUseCases must implement LoginUseCasesContract for this to compile.
     */
    @Provides
    fun provideLoginUseCases(useCases: LoginUseCases): LoginUseCasesContract = useCases
}
