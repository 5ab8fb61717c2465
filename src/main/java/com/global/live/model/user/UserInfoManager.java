/*
 * Keeps one shared holder for the signed-in user. Readers call getInstance().getUserInfo() and
 * must expect null.
 */
package com.global.live.model.user;

/** Holds the signed-in user for the whole app; null when signed out. */
public class UserInfoManager {
    /**
     * Created eagerly when the class loads.
     */
    private static final UserInfoManager instance = new UserInfoManager();
    private UserInfo userInfo;

    public static UserInfoManager getInstance() {
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
