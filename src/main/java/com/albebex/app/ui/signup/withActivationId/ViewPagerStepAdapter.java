/*
 * Backs the signup ViewPager with an ordered list of step fragments and their titles, and carries
 * the user's signup data between steps. addFragment registers pages in index order, and
 * setUserData stores the latest response, password, OTP, names and mobile number. When the pager
 * re-queries positions, getItemPosition pushes the stored data into the step-two and step-three
 * fragments, so those pages see values entered earlier.
 */
package com.albebex.app.ui.signup.withActivationId;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCodeResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPagerStepAdapter Adapter used to create pages of signup page
 */

public class ViewPagerStepAdapter extends FragmentStatePagerAdapter {

    /**
     * addFragment appends to this list and to mFragmentTitleList together, so index i gives the
     * fragment and the title of page i.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    /**
     * This field is null until setUserData runs, the strings start empty and otp starts at 0. Step
     * fragments receive these defaults if positions are queried first.
     */
    private SignupWithActivationCodeResponse signupWithActivationCodeResponse;
    private String password = "";
    private int otp = 0;
    private String firstName = "";
    private String lastName = "";
    private String mobileNumber = "";

    public ViewPagerStepAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The page index maps straight to insertion order. A position at or past getCount() throws
        // IndexOutOfBoundsException from the list.
        return mFragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Step one receives nothing, while steps two and three receive the current fields. Every
        // branch returns the base result, which for FragmentStatePagerAdapter is
        // POSITION_UNCHANGED, so the fragments are updated in place and not recreated.
        if (object instanceof SignupActivationStepOneFragment) {
            //not required
        } else if (object instanceof SignupActivationStepTwoFragment) {
            ((SignupActivationStepTwoFragment) object).updateUserData(signupWithActivationCodeResponse, password, otp, firstName, lastName, mobileNumber);
        } else if (object instanceof SignupActivationStepThreeFragment) {
            ((SignupActivationStepThreeFragment) object).updateUserData(signupWithActivationCodeResponse, password, otp, firstName, lastName, mobileNumber);
        } else {
            return super.getItemPosition(object);
        }
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    /**
     * Returns the backing list itself, so changes made through it alter the pages the adapter
     * reports.
     */
    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }

    public void setUserData(SignupWithActivationCodeResponse signupWithActivationCodeResponse, String password, int otp, String firstName, String lastName, String mobileNumber) {
        this.signupWithActivationCodeResponse = signupWithActivationCodeResponse;
        this.password = password;
        this.otp = otp;
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobileNumber = mobileNumber;
    }
}
