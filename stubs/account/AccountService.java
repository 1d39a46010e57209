/*
 * Stand-in for the sign-in and VIP service (not rebuilt here): nobody is signed in and nothing is
 * paid, whatever is asked.
 */
package account;

public final class AccountService {

    private AccountService() {
    }

    public static boolean isSignedIn() {
        return false;
    }

    public static boolean isPaid() {
        return false;
    }
}
