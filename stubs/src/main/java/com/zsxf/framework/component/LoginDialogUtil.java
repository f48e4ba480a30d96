// Stand-in for the com.zsxf.framework library (not served): the sign-in choice listener (the app only implements it).
package com.zsxf.framework.component;

public class LoginDialogUtil {

    /** The three ways to sign in. */
    public interface LoginListener {
        void loginFromWX();

        void loginFromQQ();

        void loginFromAccount();
    }
}
