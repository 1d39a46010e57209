/*
 * initLogin must run before syncVip, because syncVip reads login and leaves vip false whenever
 * login is false. initVip only clears vip.
 */
package com.bribeza.ming.loginAndVip;

import account.AccountService;

/**
 * Keeps whether the user is signed in and has paid for VIP, as the account service reports it.
 */
public class VipManager {

    public static boolean login;
    public static boolean vip;

    public static void initLogin() {
        login = AccountService.isSignedIn();
    }

    public static void initVip() {
        vip = false;
    }

    public static void syncVip() {
        vip = login && AccountService.isPaid();
    }
}
