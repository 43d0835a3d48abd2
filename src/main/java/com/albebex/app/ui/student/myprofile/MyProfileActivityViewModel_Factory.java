/*
 * Supplies MyProfileActivityViewModel objects through the javax.inject Provider interface, built
 * from a MyProfileRepository and a UserRepository. Each repository comes from its own provider,
 * and both providers are kept and read only inside get, which passes the results to newInstance
 * and from there to the view model constructor.
 */
package com.albebex.app.ui.student.myprofile;

import com.albebex.app.data.repository.MyProfileRepository;
import com.albebex.app.data.repository.UserRepository;

import javax.inject.Provider;

public final class MyProfileActivityViewModel_Factory implements Provider<MyProfileActivityViewModel> {

    private final Provider<MyProfileRepository> myProfileRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public MyProfileActivityViewModel_Factory(Provider<MyProfileRepository> myProfileRepositoryProvider,
                                              Provider<UserRepository> userRepositoryProvider) {
        this.myProfileRepositoryProvider = myProfileRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MyProfileActivityViewModel_Factory create(Provider<MyProfileRepository> myProfileRepositoryProvider,
                                                            Provider<UserRepository> userRepositoryProvider) {
        return new MyProfileActivityViewModel_Factory(myProfileRepositoryProvider, userRepositoryProvider);
    }

    /**
     * The arguments reach the constructor in the same order, profile repository first and user
     * repository second.
     */
    public static MyProfileActivityViewModel newInstance(MyProfileRepository myProfileRepository,
                                                         UserRepository userRepository) {
        return new MyProfileActivityViewModel(myProfileRepository, userRepository);
    }

    @Override
    public MyProfileActivityViewModel get() {
        // Java evaluates arguments left to right, so the profile provider is asked before the user
        // provider; every call builds a new view model from freshly requested repositories.
        return newInstance(myProfileRepositoryProvider.get(), userRepositoryProvider.get());
    }
}
