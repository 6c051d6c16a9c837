package com.velviria.talvavan.login.fragment;

/**
 * The quick-login page: the login page, which opens on phone number and SMS code.
 */
public class QuickLoginFragment extends LoginFragment {
}
